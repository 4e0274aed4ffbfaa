/*
 * Stand-in for com.umeng.socialize.media.UMImage of the Umeng share SDK (not served here): a share thumbnail, from an
 * app resource or a URL.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String source;

    public UMImage(Context context, int resId) {
        source = "android.resource://" + context.getPackageName() + "/" + resId;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    @Override
    public String toString() {
        return source;
    }
}
