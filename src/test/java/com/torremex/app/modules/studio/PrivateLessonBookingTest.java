/*
 * Books a private lesson through the plus menu. The screen preselects a course and teacher; the
 * test turns the course wheel one item down, picks tomorrow on the calendar and the 14:00-15:00
 * slot, and submits. The reservation row stored for u2 is then checked field by field, and the
 * slot must leave the free times. tapBelowTheMiddle sends raw touch events so the wheel moves as
 * it would under a finger.
 */
package com.torremex.app.modules.studio;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.studio.ui.activity.PrivateEducationReservationAvtivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Book a private lesson: course and teacher, a day on the calendar, a free time. */
public class PrivateLessonBookingTest extends ScreenTestBase {

    @Test
    public void studentBooksAPrivateLesson() {
        MainActivity main = loginAs("13800000002", "student123");
        plusMenu(main, "Class booking");
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_2).performClick();
        PrivateEducationReservationAvtivity booking = next(main, PrivateEducationReservationAvtivity.class);
        // the first course with a teacher comes chosen; the teacher has no free time today
        waitFor("the course and teacher", () -> visibleTexts(booking).contains("Private SalsaLucia Teacher"));
        // Today's list is expected to be empty, so the free times checked later come from the
        // chosen day.
        waitFor("today's free times", () -> visibleTexts(booking).contains("No time available for booking"));

        click(booking, R.id.tv_courserTeacher);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Tapping one item below the middle selects the wheel's next course, which turns Private
        // Salsa into Private Bachata with the same teacher.
        tapBelowTheMiddle(dialog.findViewById(R.id.wv1));
        dialog.findViewById(R.id.img_ok).performClick();
        assertTrue(visibleTexts(booking).contains("Private BachataLucia Teacher"));
        settle();

        LocalDate tomorrow = LocalDate.now().plusDays(1);
        View calendar = booking.findViewById(R.id.calendarView);
        // When tomorrow is the 1st it lies in the next month, so the calendar is turned forward
        // before the day number is clicked.
        if (tomorrow.getDayOfMonth() == 1) {
            clickText(calendar, "\u203A");
        }
        clickText(calendar, String.valueOf(tomorrow.getDayOfMonth()));
        waitFor("tomorrow's free times", () -> visibleTexts(booking.findViewById(R.id.recyclerView)).contains("14:00-15:00"));
        clickText(booking.findViewById(R.id.recyclerView), "14:00-15:00");
        assertTrue(visibleTexts(booking).contains("14:00-15:00"));
        click(booking, R.id.tv_sumbit);
        waitForToast("Booked");

        List<JsonObject> reservations = backend.db.where("private_reservations", "userId", "u2");
        assertEquals(1, reservations.size());
        // k5 is the course the wheel moved to, and yueStatus "1" is the status a new booking
        // carries.
        assertEquals("k5", Db.text(reservations.get(0), "courseId"));
        assertEquals("u1", Db.text(reservations.get(0), "teacherId"));
        assertEquals(tomorrow.toString(), Db.text(reservations.get(0), "scheduledDate"));
        assertEquals("14:00", Db.text(reservations.get(0), "startTime"));
        assertEquals("1", Db.text(reservations.get(0), "yueStatus"));
        // Once booked, the slot must no longer appear among tomorrow's free times.
        waitFor("the time taken", () -> !visibleTexts(booking.findViewById(R.id.recyclerView)).contains("14:00-15:00"));
    }

    /** A tap on the wheel's item below the selected one, as a finger does. */
    private static void tapBelowTheMiddle(View wheel) {
        // The touch point is centred horizontally and a fifth of the height below the middle. On a
        // wheel 500 px high that is y = 250 + 100 = 350.
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 5f;
        // Down and up share one down time, with the up 50 ms later, so the gesture reads as a
        // short tap rather than a drag.
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
