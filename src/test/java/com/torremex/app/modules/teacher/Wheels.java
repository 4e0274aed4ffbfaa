package com.torremex.app.modules.teacher;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.torremex.app.widget.wheelview.WheelView;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a finger does on the app's wheel pickers. */
final class Wheels {

    /** Drags the wheel (of a dialog just shown) by the number of items: up for a later one, down for an earlier one. */
    static void turn(WheelView wheel, int items) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float itemHeight = wheel.getHeight() / 5f;
        assertTrue("the wheel is not laid out", itemHeight > 0);
        float y = wheel.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 10, y - items * itemHeight, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 10, y - items * itemHeight, 0));
    }
}
