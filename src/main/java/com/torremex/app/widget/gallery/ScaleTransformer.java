/*
 * Shrinks gallery items about their center the farther they sit from the focused position.
 */
package com.torremex.app.widget.gallery;

import android.view.View;

public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {
    private static final String TAG = "CurveTransformer";

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        item.setPivotX(item.getWidth() / 2.0f);
        item.setPivotY(item.getHeight() / 2.0f);
        // A fraction of 0 gives 1.0, ±1 gives 0.9 and 2 gives 0.8; only distance counts, not
        // direction.
        float scale = 1f - Math.abs(fraction) * 0.1f;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
