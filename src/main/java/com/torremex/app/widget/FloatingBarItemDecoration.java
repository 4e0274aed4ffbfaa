/*
 * Works in three passes per frame. getItemOffsets reserves mHeight above every adapter position
 * that is a key in the map, onDraw paints a header bar into that space beneath the items, and
 * onDrawOver paints the sticky bar above everything. The sticky title comes from the last group
 * start at or before the first visible item, found by scanning the map in insertion order, so
 * ascending keys are expected. Only a LinearLayoutManager or one of its subclasses gets the sticky
 * bar.
 */
package com.torremex.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Group headers for a grouped list: headerList maps the adapter position where each group starts
 * to its title. Each group start gets a header bar above it, and the current group's title floats
 * at the top, pushed up by the next header. The map is read on every draw, so callers may refill
 * it after adding the decoration.
 */
public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {

    private final LinkedHashMap<Integer, String> mHeaderList;
    private final int mHeight;
    private final int mTextLeft;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingBarItemDecoration(Context context, LinkedHashMap<Integer, String> headerList) {
        mHeaderList = headerList;
        // A 28 dp bar height and a 15 dp text inset, converted to pixels once for the screen
        // density.
        mHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        mTextLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        mBackgroundPaint.setColor(Color.parseColor("#F2F2F2"));
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION (-1) is never a key, so a view that is being removed gets no offset.
        outRect.set(0, mHeaderList.containsKey(position) ? mHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (mHeaderList.containsKey(position)) {
                // The bar sits directly above the child's top margin and fills the space reserved
                // by getItemOffsets.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawHeader(c, parent, bottom - mHeight, mHeaderList.get(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mHeaderList.isEmpty() || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        String title = null;
        // Keeps the last matching entry, which with ascending keys is the nearest group start:
        // keys {0:"A", 5:"B"} with first visible item 7 give "B".
        for (Map.Entry<Integer, String> entry : mHeaderList.entrySet()) {
            if (entry.getKey() <= first) {
                title = entry.getValue();
            }
        }
        // No group starts at or before the first visible item (e.g. the first key is 2 while
        // position 0 is visible), so no sticky bar is drawn.
        if (title == null) {
            return;
        }
        int top = 0;
        View firstView = parent.findViewHolderForAdapterPosition(first) == null ? null
                : parent.findViewHolderForAdapterPosition(first).itemView;
        // When the next item starts a new group and the first item's bottom has risen above the
        // bar height, the bar moves up with it. A bottom of 30 px with an 84 px bar gives top -54,
        // so the incoming header seems to push the bar out.
        if (firstView != null && mHeaderList.containsKey(first + 1) && firstView.getBottom() < mHeight) {
            top = firstView.getBottom() - mHeight;
        }
        drawHeader(c, parent, top, title);
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, String title) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mHeight, mBackgroundPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean centers the text
        // vertically in the bar.
        float baseline = top + mHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        c.drawText(title == null ? "" : title, parent.getPaddingLeft() + mTextLeft, baseline, mTextPaint);
    }
}
