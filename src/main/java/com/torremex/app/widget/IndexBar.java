/*
 * setNavigators copies the list and redraws. onDraw divides the height into equal slots, one per
 * letter, and onTouchEvent maps the touch's y onto the same slots. mTouchedIndex holds the letter
 * last reported in the current gesture and is cleared when the finger lifts.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical letter index at the side of a grouped list. The letters (navigators) are spread over
 * the bar's height; touching or dragging over one reports it, once per change of letter.
 */
public class IndexBar extends View {

    public interface OnTouchingLetterChangeListener {
        void onTouchingLetterChanged(String s);
    }

    private final List<String> mNavigators = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangeListener mListener;
    private int mTouchedIndex = -1;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setNavigators(List<String> navigators) {
        mNavigators.clear();
        mNavigators.addAll(navigators);
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mNavigators.isEmpty()) {
            return;
        }
        // A height of 520 px with 26 letters gives 20 px slots. Each letter is drawn centered in
        // its slot using the font metrics.
        float itemHeight = (float) getHeight() / mNavigators.size();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int i = 0; i < mNavigators.size(); i++) {
            float y = itemHeight * i + itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(mNavigators.get(i), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mNavigators.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Uses the same slots as onDraw: y = 130 of 520 with 26 letters gives 6.5,
                // truncated to 6, which is the seventh letter. Clamping keeps a drag above or
                // below the bar on the first or last letter.
                int index = (int) (event.getY() / getHeight() * mNavigators.size());
                index = Math.max(0, Math.min(mNavigators.size() - 1, index));
                // Reports only when the letter changes, so moving within one slot sends nothing.
                if (index != mTouchedIndex) {
                    mTouchedIndex = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(mNavigators.get(index));
                    }
                }
                // Consuming DOWN is what lets the view receive the MOVE and UP events that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared so that the next touch reports its letter even if it lands on the same
                // one again.
                mTouchedIndex = -1;
                return true;
            default:
                return true;
        }
    }
}
