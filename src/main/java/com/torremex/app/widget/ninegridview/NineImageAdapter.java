/*
 * Implements the grid's adapter over a list of image URLs. getView reuses any ImageView the grid
 * offers and starts a Glide load of the URL at that position into it, applying the stored request
 * and transition options on every load.
 */
package com.torremex.app.widget.ninegridview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Feeds a NineGridView with images loaded by Glide from a list of URLs, with the given request
 * and transition options.
 */
public class NineImageAdapter implements NineGridView.NineGridAdapter<String> {

    private final Context mContext;
    private final RequestOptions mRequestOptions;
    private final DrawableTransitionOptions mDrawableTransitionOptions;
    private final List<String> mImageBeans;

    public NineImageAdapter(Context context, RequestOptions requestOptions, DrawableTransitionOptions drawableTransitionOptions, List<String> imageBeans) {
        mContext = context;
        mRequestOptions = requestOptions;
        mDrawableTransitionOptions = drawableTransitionOptions;
        mImageBeans = imageBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing and hides itself.
        return mImageBeans == null ? 0 : mImageBeans.size();
    }

    @Override
    public String getItem(int position) {
        return mImageBeans.get(position);
    }

    @Override
    public View getView(int position, View itemView) {
        ImageView imageView;
        // A pooled view keeps the scale type and background set when it was first created, so only
        // new views need them set.
        if (itemView instanceof ImageView) {
            imageView = (ImageView) itemView;
        } else {
            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        // Glide is tied to mContext; loading into a reused ImageView replaces whatever request
        // that view held before.
        Glide.with(mContext).load(mImageBeans.get(position)).apply(mRequestOptions).transition(mDrawableTransitionOptions).into(imageView);
        return imageView;
    }
}
