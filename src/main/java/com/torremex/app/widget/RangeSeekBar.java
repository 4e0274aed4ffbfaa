/*
 * Draws a track, two round thumbs and the span between them, and lets touch drag either end. Both
 * ends live in mMin and mMax, kept at 0 ≤ mMin ≤ mMax ≤ 1; setValue is the one place they change,
 * so drags and calls from code share the same clamping, redraw and listener report. The track ends
 * are inset by the thumb radius so a thumb at 0 or 1 is drawn whole.
 */
package com.torremex.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar with two thumbs selecting a range of 0..1 (a start and an end fraction). Dragging moves
 * the thumb nearest to the touch, never past the other one; each move reports the range.
 */
public class RangeSeekBar extends View {

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max);
    }

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 8 dp in pixels; it also fixes both stroke widths (half the radius) and the default height
     * (three radii).
     */
    private final float mThumbRadius;
    private float mMin = 0f;
    private float mMax = 1f;
    /**
     * Chosen on ACTION_DOWN and kept for the whole gesture, so the thumbs cannot swap roles
     * mid-drag.
     */
    private boolean mDraggingMin;
    private OnRangeChangedListener mListener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mTrackPaint.setColor(Color.parseColor("#88FFFFFF"));
        mTrackPaint.setStrokeWidth(mThumbRadius / 2);
        mRangePaint.setColor(Color.parseColor("#FF9800"));
        mRangePaint.setStrokeWidth(mThumbRadius / 2);
        mThumbPaint.setColor(Color.WHITE);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    /**
     * Sets both ends (fractions of 0..1, min not above max) and reports them.
     */
    public void setValue(float min, float max) {
        mMin = clamp(min);
        // Keeps max from falling below min: setValue(0.7, 0.4) stores 0.7 for both ends.
        mMax = Math.max(mMin, clamp(max));
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mMin, mMax);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (mThumbRadius * 3), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float left = trackLeft();
        float right = trackRight();
        canvas.drawLine(left, cy, right, cy, mTrackPaint);
        float minX = left + (right - left) * mMin;
        float maxX = left + (right - left) * mMax;
        canvas.drawLine(minX, cy, maxX, cy, mRangePaint);
        canvas.drawCircle(minX, cy, mThumbRadius, mThumbPaint);
        canvas.drawCircle(maxX, cy, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Converts the touch x into a track fraction, clamped to 0..1; with left 24 and right 424,
        // x 124 gives 0.25. Math.max(1f, …) avoids a zero or negative divisor before the view is
        // laid out.
        float value = clamp((event.getX() - trackLeft()) / Math.max(1f, trackRight() - trackLeft()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb wins, min on a tie, but never min when the touch lies past max:
                // with min 0.2, max 0.3 and a touch at 0.9, max is picked.
                mDraggingMin = Math.abs(value - mMin) <= Math.abs(value - mMax) && !(value > mMax);
                // Stops a scrolling parent from taking over the gesture while a thumb is dragged;
                // released again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch point
            case MotionEvent.ACTION_MOVE:
                if (mDraggingMin) {
                    // Capping min at max here, and flooring max at min below, stops a dragged
                    // thumb at the other one instead of crossing it.
                    setValue(Math.min(value, mMax), mMax);
                } else {
                    setValue(mMin, Math.max(value, mMin));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
