/*
 * Seeds a waiting private booking for next week by marking an existing free slot taken and
 * building a reservation from its fields. The test then reaches the student's booking records
 * through the booking screen's history menu and cancels that booking. Afterwards both the
 * reservation's yueStatus and the slot's taken flag are checked, so cancelling must update both
 * rows. page returns the view of the current tab's fragment through the pager's
 * FragmentPagerItemAdapter.
 */
package com.torremex.app.modules.studio;

import android.view.View;

import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.studio.ui.activity.PrivateEducationReservationAvtivity;
import com.torremex.app.modules.studio.ui.activity.PrvateEductionTimetableRecordActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The student's private-lesson bookings by week, from the booking screen's records; one cancelled. */
public class PrivateLessonRecordTest extends ScreenTestBase {

    @Test
    public void studentCancelsAPrivateBookingFromTheRecords() {
        // a booking a week ahead (in next week's tab), waiting for the teacher
        String day = LocalDate.now().plusDays(7).toString();
        // get(0) requires a slot a week from today at 14:00 to exist; without one the test fails
        // here.
        JsonObject slot = backend.db.where("private_slots", s -> day.equals(Db.text(s, "scheduledDate")) && "14:00".equals(Db.text(s, "startTime"))).get(0);
        // The slot is marked taken so it agrees with the booking inserted below, and cancelling is
        // expected to set it back to "0".
        slot.addProperty("taken", "1");
        // The reservation takes the slot's schedule, teacher, company, date and time fields
        // through Db.pick, then gets the student, course, status and creation time.
        JsonObject booking = Db.pick(slot, "scheduleId", "teacherId", "companyId", "scheduledDate", "startTime", "endTime");
        booking.addProperty("userId", "u2");
        booking.addProperty("courseId", "k4");
        booking.addProperty("yueStatus", "1");
        booking.addProperty("createDate", Db.now());
        // The returned scheduledPrivateId is kept to find the row again after cancelling.
        String id = backend.db.insert("private_reservations", "scheduledPrivateId", booking);

        MainActivity main = loginAs("13800000002", "student123");
        plusMenu(main, "Class booking");
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_2).performClick();
        PrivateEducationReservationAvtivity reservation = next(main, PrivateEducationReservationAvtivity.class);
        // The history entry is an options-menu item, so it is clicked through the activity's
        // shadow.
        shadowOf(reservation).clickMenuItem(R.id.action_history);
        PrvateEductionTimetableRecordActivity records = next(reservation, PrvateEductionTimetableRecordActivity.class);
        waitFor("the weeks", () -> visibleTexts(records).contains("Next week"));
        clickText(records, "Next week");
        waitFor("next week's booking", () -> visibleTexts(page(records)).contains("Private Salsa"));
        assertTrue(visibleTexts(page(records)).contains("14:00 - 15:00"));
        assertTrue(visibleTexts(page(records)).contains("Lucia Teacher"));

        clickText(page(records), "Cancel booking");
        waitForToast("Cancelled");
        assertTrue(visibleTexts(page(records)).contains("Cancelled"));
        // Cancelling by the student must move yueStatus from "1" to "3".
        assertEquals("3", Db.text(backend.db.find("private_reservations", "scheduledPrivateId", id), "yueStatus"));
        assertEquals("0", Db.text(slot, "taken"));
    }

    private static View page(PrvateEductionTimetableRecordActivity records) {
        android.support.v4.view.ViewPager pager = records.findViewById(R.id.viewpager);
        // This returns the view of the fragment at the pager's current position, so it reflects
        // whichever week tab was clicked last.
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(pager.getCurrentItem()).getView();
    }
}
