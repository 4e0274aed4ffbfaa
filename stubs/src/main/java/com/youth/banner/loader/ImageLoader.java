/*
 * Replaces com.youth.banner.loader.ImageLoader of Banner 1.4 (not served here): an ImageLoaderInterface whose pages
 * are plain ImageViews.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
