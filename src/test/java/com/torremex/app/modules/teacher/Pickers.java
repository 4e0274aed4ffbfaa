package com.torremex.app.modules.teacher;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.torremex.app.widget.wheelview.WheelView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a finger does on the app's pickers: tap a day of a calendar, turn a wheel. */
final class Pickers {

    /** Taps the day on the calendar, going on to the next month first when the day lies there. */
    static void tapDay(MaterialCalendarView calendar, LocalDate day) {
        if (find(calendar, day.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())), TextView.class) == null) {
            find(calendar, "\u203A", TextView.class).performClick();
        }
        View tile = find(calendar, String.valueOf(day.getDayOfMonth()), CheckedTextView.class);
        assertTrue("no enabled day " + day, tile != null && tile.isEnabled());
        tile.performClick();
    }

    /** Drags the wheel by the number of items (up for a later item), as a finger does. */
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

    private static View find(View view, String text, Class<? extends TextView> type) {
        if (type.isInstance(view) && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
