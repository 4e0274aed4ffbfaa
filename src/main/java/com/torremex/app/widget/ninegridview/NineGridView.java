/*
 * setAdapter rebuilds the children: old item views go into mImagePool, then up to MAX_COUNT new
 * ones come from the adapter, each with a click handler tied to its position. onMeasure derives
 * mColumns and mItemSize from the child count, and onLayout reuses those two fields, so it relies
 * on the measure pass that runs before it.
 */
package com.torremex.app.widget.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grid of up to nine images: one image is shown large (two thirds of the width, square), four
 * as two by two, any other count in rows of three. Item views come from the adapter; views no
 * longer shown are kept in a SimpleWeakObjectPool and offered back to the adapter.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;

    public interface NineGridAdapter<T> {
        int getCount();

        T getItem(int position);

        View getView(int position, View itemView);
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    private final int mSpacing;
    /**
     * Capacity equals MAX_COUNT, enough to hold every view one grid can show.
     */
    private final SimpleWeakObjectPool<View> mImagePool = new SimpleWeakObjectPool<>(MAX_COUNT);
    private NineGridAdapter mAdapter;
    private OnImageClickListener mOnImageClickListener;
    private int mColumns;
    private int mItemSize;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setAdapter(NineGridAdapter adapter) {
        mAdapter = adapter;
        for (int i = 0; i < getChildCount(); i++) {
            // Views are pooled before removeAllViews so the adapter can get them back below
            // instead of building new ones.
            mImagePool.put(getChildAt(i));
        }
        removeAllViews();
        // A null adapter counts as empty; with more than nine items only the first nine are shown.
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            // Captured per view so a click reports the index that view was bound to.
            final int position = i;
            View view = adapter.getView(i, mImagePool.get());
            view.setOnClickListener(v -> {
                if (mOnImageClickListener != null) {
                    mOnImageClickListener.onImageClick(position, v);
                }
            });
            addView(view);
        }
        // GONE when empty, so the grid takes no room in its parent.
        setVisibility(count == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int rows = 0;
        if (count == 1) {
            mColumns = 1;
            mItemSize = available * 2 / 3;
            rows = 1;
        } else if (count > 0) {
            mColumns = count == 4 ? 2 : 3;
            // Cells are a third of the width less two gaps even with two columns, so a 2x2 grid
            // uses the same cell size as the three-column layout. Example: 300 px available and 8
            // px spacing give (300 − 16) / 3 = 94.
            mItemSize = (available - mSpacing * 2) / 3;
            // Ceiling division: 5 items in 3 columns give (5 + 2) / 3 = 2 rows.
            rows = (count + mColumns - 1) / mColumns;
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(mItemSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mItemSize, MeasureSpec.EXACTLY));
        }
        // Continuing the example, 2 rows give 2 × 94 + 8 plus vertical padding; with no children
        // the height is 0.
        int height = rows == 0 ? 0 : rows * mItemSize + (rows - 1) * mSpacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / mColumns;
            int column = i % mColumns;
            int left = getPaddingLeft() + column * (mItemSize + mSpacing);
            int top = getPaddingTop() + row * (mItemSize + mSpacing);
            getChildAt(i).layout(left, top, left + mItemSize, top + mItemSize);
        }
    }
}
