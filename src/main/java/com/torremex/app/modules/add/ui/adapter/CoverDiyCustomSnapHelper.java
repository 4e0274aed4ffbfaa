/*
 * Snap helper for a horizontal RecyclerView that moves the child whose left edge lies nearest the
 * padded start exactly onto that start. findSnapView picks that child and
 * calculateDistanceToFinalSnap turns it into a horizontal scroll offset. Both methods share one
 * OrientationHelper, cached per layout manager.
 */
package com.torremex.app.modules.add.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Snaps the horizontal frame strip of the cover picker so that a whole frame starts at the left
 * edge after a fling or drag, instead of stopping between two frames.
 */
public class CoverDiyCustomSnapHelper extends LinearSnapHelper {

    /**
     * Cached helper; getHorizontalHelper rebuilds it whenever a different layout manager is
     * passed.
     */
    private OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            // Distance from the child's start to the padded start. With 16 px padding, a child
            // starting at 120 px needs 104 px of scroll and one starting at -30 px needs -46 px.
            // The y entry stays 0, also for vertical layout managers.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        int start = helper.getStartAfterPadding();
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        // Ties keep the earlier child because the comparison is strict. With no children the
        // result is null and no snap happens.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(helper.getDecoratedStart(child) - start);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
