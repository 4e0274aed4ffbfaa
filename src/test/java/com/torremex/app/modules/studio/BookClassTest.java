/*
 * Drives the group-class booking flow through the plus menu and next week's timetable. After the
 * booking and again after its cancellation, it checks the bookings table. It reuses
 * ClassTimetableTest.nextWeek and page to reach a week whose lessons all lie ahead, and every
 * table check filters by u2, the logged-in student.
 */
package com.torremex.app.modules.studio;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Book a group class of next week, then cancel the booking ("+" menu, Class booking, Group classes). */
public class BookClassTest extends ScreenTestBase {

    @Test
    public void studentBooksAndCancelsAGroupClass() {
        MainActivity main = loginAs("13800000002", "student123");
        plusMenu(main, "Class booking");
        // ll_1 in the booking dialog leads to the group timetable, whereas
        // PrivateLessonBookingTest picks ll_2 for private lessons.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_1).performClick();
        TimetableActivity timetable = ClassTimetableTest.nextWeek(next(main, TimetableActivity.class));
        // This is the Monday of the current ISO week plus one week. For example, on a Wednesday
        // the 12th it gives Monday the 17th, the date the booking row must carry.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1);

        // The checks below expect the clicked "Book" to be Monday's lesson with schedule 101.
        clickText(ClassTimetableTest.page(timetable), "Book");
        waitForToast("Booked");
        assertEquals(1, backend.db.where("bookings", "userId", "u2").size());
        assertEquals("101", Db.text(backend.db.where("bookings", "userId", "u2").get(0), "scheduleId"));
        assertEquals(monday.toString(), Db.text(backend.db.where("bookings", "userId", "u2").get(0), "scheduleDate"));
        waitFor("the booked lesson", () -> visibleTexts(ClassTimetableTest.page(timetable)).contains("Cancel booking"));

        clickText(ClassTimetableTest.page(timetable), "Cancel booking");
        waitForToast("Class cancelled");
        // Cancelling must remove the row rather than mark it, so the student's bookings end up
        // empty.
        assertTrue(backend.db.where("bookings", "userId", "u2").isEmpty());
        waitFor("the lesson open again", () -> !visibleTexts(ClassTimetableTest.page(timetable)).contains("Cancel booking"));
    }
}
