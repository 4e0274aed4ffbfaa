/*
 * Seeds a leave with status "0" for next Monday's lesson 101 straight into the backend, opens it
 * from next week's timetable by its "Under review" label, cancels it and applies for the same
 * lesson again. The checks cover the details text, the stored status changing to "3", the details
 * screen finishing, and a second leave row with status "0" for the same date.
 */
package com.torremex.app.modules.add;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.add.ui.activity.LeaveApplyActivity;
import com.torremex.app.modules.add.ui.activity.LeaveApplyDetailsActivity;
import com.torremex.app.modules.studio.ClassTimetableTest;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A leave request under review, opened from the timetable: cancelled, then applied for again. */
public class LeaveApplyDetailsTest extends ScreenTestBase {

    @Test
    public void studentCancelsALeaveAndAppliesAgain() {
        // The timetable is turned to next week, so a leave dated this week would not show on its
        // page.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1);
        // The seeded row's id is kept so the same row can be looked up after the cancel.
        String leaveId = LeaveApplyListTest.leave("101", monday, "Mon", "18:00-19:30", "0");

        TimetableActivity timetable = LeaveApplyTest.nextWeeksTimetable(loginAs("13800000002", "student123"));
        clickText(ClassTimetableTest.page(timetable), "Under review");
        LeaveApplyDetailsActivity details = next(timetable, LeaveApplyDetailsActivity.class);
        waitFor("the request", () -> visibleTexts(details).contains("Sick"));
        assertTrue(visibleTexts(details).contains("Submitted, under review…"));
        assertTrue(visibleTexts(details).contains(monday + " Mon 18:00-19:30"));

        click(details, R.id.tv_cancel);
        waitForToast("Cancelled");
        // Looking the row up by the seeded id shows that cancelling updates that leave rather than
        // adding one.
        assertEquals("3", Db.text(backend.db.find("leaves", "id", leaveId), "status"));
        assertTrue(details.isFinishing());

        backTo(timetable);
        // The label only changes once the timetable shows the cancelled state, so the test waits
        // before clicking it.
        waitFor("the lesson open to a new request", () -> visibleTexts(ClassTimetableTest.page(timetable)).contains("Apply again"));
        clickText(ClassTimetableTest.page(timetable), "Apply again");
        LeaveApplyActivity apply = next(timetable, LeaveApplyActivity.class);
        click(apply, R.id.tv_reason);
        // getLatestDialog returns the dialog most recently shown, the reason chooser opened just
        // above; ll_1 picks its second option.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_1).performClick();
        click(apply, R.id.tv_submit);
        waitForToast("Leave request submitted for approval……");

        List<JsonObject> leaves = backend.db.where("leaves", "userId", "u2");
        // The cancelled leave stays stored beside the new one; get(1) relies on rows coming back
        // in insertion order.
        assertEquals(2, leaves.size());
        assertEquals("0", Db.text(leaves.get(1), "status"));
        assertEquals(monday.toString(), Db.text(leaves.get(1), "leaveDate"));
    }
}
