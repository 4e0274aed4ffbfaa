/*
 * Applies for leave from a lesson on next week's timetable and checks the stored row and the
 * lesson's "Under review" label on return; a second test submits with no reason and expects a
 * message, an open screen and no stored leave. nextWeeksTimetable, shared with the other leave
 * tests, opens the Leave entry of the "+" menu and turns the timetable a week ahead.
 */
package com.torremex.app.modules.add;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.add.ui.activity.LeaveApplyActivity;
import com.torremex.app.modules.studio.ClassTimetableTest;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Apply for leave from a lesson of next week's timetable ("+" menu, Leave). */
public class LeaveApplyTest extends ScreenTestBase {

    @Test
    public void studentAppliesForLeaveAndSeesItUnderReview() {
        TimetableActivity timetable = nextWeeksTimetable(loginAs("13800000002", "student123"));
        // The assertions below expect this Leave button to belong to lesson 101 on Monday
        // 18:00-19:30.
        clickText(ClassTimetableTest.page(timetable), "Leave");
        LeaveApplyActivity apply = next(timetable, LeaveApplyActivity.class);
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1);
        assertTrue(visibleTexts(apply).contains("Salsa Beginners A"));
        assertTrue(visibleTexts(apply).contains(monday + " Mon 18:00-19:30"));
        click(apply, R.id.tv_reason);
        // ll_0 is the first reason option, which the stored row expects as "Sick".
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_0).performClick();
        click(apply, R.id.tv_submit);
        waitForToast("Leave request submitted for approval……");
        // The screen closes itself only after a successful submit.
        assertTrue(apply.isFinishing());

        List<JsonObject> leaves = backend.db.where("leaves", "userId", "u2");
        // Exactly one row, so a submit sent twice would fail here.
        assertEquals(1, leaves.size());
        assertEquals("101", Db.text(leaves.get(0), "scheduleId"));
        assertEquals(monday.toString(), Db.text(leaves.get(0), "leaveDate"));
        assertEquals("Sick", Db.text(leaves.get(0), "reason"));
        assertEquals("0", Db.text(leaves.get(0), "status"));

        backTo(timetable);
        // The label changes only after the timetable reloads, so the test waits for it.
        waitFor("the lesson under review", () -> visibleTexts(ClassTimetableTest.page(timetable)).contains("Under review"));
    }

    @Test
    public void leaveWithoutAReasonShowsTheMessage() {
        TimetableActivity timetable = nextWeeksTimetable(loginAs("13800000002", "student123"));
        clickText(ClassTimetableTest.page(timetable), "Leave");
        LeaveApplyActivity apply = next(timetable, LeaveApplyActivity.class);
        click(apply, R.id.tv_submit);
        waitForToast("Choose a reason for the leave");
        assertTrue(!apply.isFinishing());
        // With no reason chosen nothing is sent, so the student still has no leave rows.
        assertTrue(backend.db.where("leaves", "userId", "u2").isEmpty());
    }

    /** "+" → Leave: the student's week timetable, turned to next week. */
    static TimetableActivity nextWeeksTimetable(MainActivity main) {
        plusMenu(main, "Leave");
        // nextWeek turns the same timetable activity forward and returns it, so callers keep
        // working on one screen.
        return ClassTimetableTest.nextWeek(next(main, TimetableActivity.class));
    }
}
