/*
 * Places every adapter item on each layout pass, keeping one vertical scroll offset,
 * mScrollOffset, and the total content height, mContentHeight. Layout puts each item at its
 * unscrolled position minus the offset. Scrolling then only shifts the attached children and
 * updates the offset, which is clamped to 0..mContentHeight minus the view height.
 */
package com.torremex.app.widget.dialog.single;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays items out like words in a paragraph: left to right, wrapping to a new row when the next
 * item does not fit, and scrolls vertically when the rows are taller than the list.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int mScrollOffset;
    private int mContentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mScrollOffset = 0;
            mContentHeight = 0;
            return;
        }
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            // The left > padding test keeps an item wider than the row on a row of its own,
            // instead of wrapping first and leaving an empty row.
            if (left + width > maxRight && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top - mScrollOffset, left + width, top - mScrollOffset + height);
            left += width;
            rowHeight = Math.max(rowHeight, height);
        }
        // Height of all rows plus padding; the last row's height is added here because it never
        // triggered a wrap.
        mContentHeight = top + rowHeight + getPaddingBottom();
        int laidOutOffset = mScrollOffset;
        // Re-clamps the offset when the content shrank: offset 300, content 500 and view 400 give
        // 100, so the children laid out at offset 300 move down by 200.
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentHeight - getHeight()));
        offsetChildrenVertical(laidOutOffset - mScrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        // Limits dy to the room left in each direction: offset 50 with dy -80 consumes only -50,
        // stopping at the top.
        int consumed = Math.max(-mScrollOffset, Math.min(dy, maxOffset - mScrollOffset));
        mScrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
