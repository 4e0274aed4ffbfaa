/*
 * Draws a list of strings as a vertical wheel whose height is split into five equal rows, with the
 * selected item in the middle row. mSelected is the item at the centre and mOffset the current
 * drag distance in pixels; onDraw places each item from both. onTouchEvent turns a drag or a tap
 * into a step count, and select wraps or clamps it by the loop flag. setItems replaces the items
 * without notifying the listener; only select notifies, and only when the index actually changes.
 */
package com.torremex.app.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel that picks one text item from a list: the selected item sits in the middle between lines,
 * two neighbours show above and below. Dragging turns the wheel and it settles on the item
 * nearest the middle; tapping a neighbour selects it. With loop on, the list wraps around from
 * its last item to its first. Each change of the selected item is reported to the listener with
 * its index and text.
 */
public class WheelView extends View {

    /**
     * Rows in the view's height; both itemHeight and the wanted measured height derive from it.
     */
    private static final int VISIBLE_ITEMS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(int selectedIndex, String item);
    }

    private final List<String> mItems = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final int mTouchSlop;
    private OnItemSelectedListener mListener;
    private int mSelected;
    /**
     * Drag distance in pixels since touch down; a positive value moves items down and reveals
     * earlier ones. Reset to 0 whenever a selection settles.
     */
    private float mOffset;
    private float mDownY;
    private boolean mDragging;
    private boolean mLoop;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        // Movement under 8dp counts as a tap, not a drag.
        mTouchSlop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    /**
     * Shows the items and selects initialIndex (kept inside the list).
     */
    public void setItems(List<String> items, int initialIndex) {
        mItems.clear();
        mItems.addAll(items);
        // Clamped into the list: 20 for a 12-item list selects 11, and an empty list leaves 0.
        mSelected = Math.max(0, Math.min(initialIndex, mItems.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public int getSelectedPosition() {
        return mSelected;
    }

    /**
     * The selected text, or null while the list is empty.
     */
    public String getSelectedItem() {
        return mItems.isEmpty() ? null : mItems.get(mSelected);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // The wanted row height is twice the text's line height, times five rows. The parent's
        // spec may override it, and drawing uses the actual height.
        int itemHeight = (int) ((metrics.descent - metrics.ascent) * 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    private float itemHeight() {
        return (float) getHeight() / VISIBLE_ITEMS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, mLinePaint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, mLinePaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Range of row offsets from the centre that can reach the view, plus one spare row on each
        // side: height 500 and offset 0 give rows -4 to 4.
        int first = (int) Math.floor((-center - mOffset) / itemHeight) - 1;
        int last = (int) Math.ceil((getHeight() - center - mOffset) / itemHeight) + 1;
        for (int k = first; k <= last; k++) {
            int index = mSelected + k;
            if (mLoop && !mItems.isEmpty()) {
                // Wraps in both directions: index -1 in 12 items becomes 11.
                index = ((index % mItems.size()) + mItems.size()) % mItems.size();
            } else if (index < 0 || index >= mItems.size()) {
                continue;
            }
            float y = center + k * itemHeight + mOffset;
            // Fades with distance from the centre over 2.5 rows. Example: one row away (100 of 250
            // px) gives alpha 255 × 0.72 = 183, two rows give 112, three or more give 76.
            float distance = Math.min(1f, Math.abs(y - center) / (itemHeight * 2.5f));
            mTextPaint.setColor(Color.argb((int) (255 * (1 - distance * 0.7f)), 0x33, 0x33, 0x33));
            // Shifts the baseline so the text's vertical middle sits on y.
            canvas.drawText(mItems.get(index), getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items or when disabled there is no touch handling, so select never runs on an
        // empty list.
        if (mItems.isEmpty() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragging = false;
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    mOffset = event.getY() - mDownY;
                    if (!mLoop) {
                        // Without loop the drag stops at the list ends: down by at most mSelected
                        // rows, up by at most the number of items after it.
                        float maxUp = mSelected * itemHeight();
                        float maxDown = (mItems.size() - 1 - mSelected) * itemHeight();
                        mOffset = Math.max(-maxDown, Math.min(maxUp, mOffset));
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A drag settles on the nearest row: offset +230 with 100 px rows gives -2, two
                // items back. A tap counts rows from the middle band: in a 500 px view the band
                // runs from 200 to 300, so a tap at y 120 gives floor(-0.8) = -1 and one at 450
                // gives 2.
                int steps = mDragging ? -Math.round(mOffset / itemHeight())
                        : (int) Math.floor((event.getY() - (getHeight() - itemHeight()) / 2f) / itemHeight());
                mOffset = 0;
                select(mSelected + steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps back without changing the selection.
                mOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void select(int index) {
        // Wraps when loop is on, otherwise clamps to the list ends.
        index = mLoop ? ((index % mItems.size()) + mItems.size()) % mItems.size()
                : Math.max(0, Math.min(mItems.size() - 1, index));
        boolean changed = index != mSelected;
        mSelected = index;
        invalidate();
        if (changed && mListener != null) {
            mListener.onItemSelected(mSelected, mItems.get(mSelected));
        }
    }
}
