/*
 * Covers the leave history screen, reached from the leave timetable's options menu, whose view
 * pager holds a pending tab at index 0 and a reviewed tab at index 1. One test seeds a pending
 * leave for next Monday and an approved one for next Wednesday and checks that each shows only in
 * its own tab; the other seeds none and checks each tab's empty message. The leave helper writes
 * backend rows directly and is shared with the other leave tests, which pass their own lesson,
 * date and status.
 */
package com.torremex.app.modules.add;

import android.view.View;

import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.add.ui.activity.LeaveApplyListActivity;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.backend.Db;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The student's leave requests, pending and reviewed, from the leave timetable's menu. */
public class LeaveApplyListTest extends ScreenTestBase {

    @Test
    public void studentBrowsesPendingAndReviewedRequests() {
        // Next week's Monday, as in the other leave tests; plusDays(2) below gives the Wednesday
        // that matches weekDay "Wed".
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1);
        leave("101", monday, "Mon", "18:00-19:30", "0");
        leave("102", monday.plusDays(2), "Wed", "18:00-19:30", "1");

        TimetableActivity timetable = LeaveApplyTest.nextWeeksTimetable(loginAs("13800000002", "student123"));
        // clickMenuItem fires the options menu item directly, without opening the menu first.
        shadowOf(timetable).clickMenuItem(R.id.action_leave_history);
        LeaveApplyListActivity list = next(timetable, LeaveApplyListActivity.class);
        // The student's name appears only on loaded rows, so it marks the moment the requests have
        // come from the backend.
        waitFor("the requests", () -> visibleTexts(list).contains("Marco Student"));

        List<String> pending = visibleTexts(page(list, 0));
        // Each row joins date, week day, course, class and reason, e.g. the Monday leave reads as
        // the date, " Mon Salsa Beginners A Sick".
        assertTrue(pending.contains(monday + " Mon Salsa Beginners A Sick"));
        assertFalse(pending.contains(monday.plusDays(2) + " Wed Salsa Beginners A Sick"));
        List<String> reviewed = visibleTexts(page(list, 1));
        assertTrue(reviewed.contains(monday.plusDays(2) + " Wed Salsa Beginners A Sick"));
        assertTrue(reviewed.contains("Approved"));
        assertFalse(reviewed.contains(monday + " Mon Salsa Beginners A Sick"));
    }

    @Test
    public void emptyTabsSayWhichRequestsTheyLack() {
        TimetableActivity timetable = LeaveApplyTest.nextWeeksTimetable(loginAs("13800000002", "student123"));
        shadowOf(timetable).clickMenuItem(R.id.action_leave_history);
        LeaveApplyListActivity list = next(timetable, LeaveApplyListActivity.class);
        // The tabs are separate pages that load on their own, so each empty message is awaited
        // separately.
        waitFor("the empty pending tab", () -> visibleTexts(page(list, 0)).contains("No pending leave requests"));
        waitFor("the empty reviewed tab", () -> visibleTexts(page(list, 1)).contains("No reviewed leave requests"));
    }

    private static View page(LeaveApplyListActivity list, int index) {
        android.support.v4.view.ViewPager pager = list.findViewById(R.id.viewpager);
        // Index 0 is the pending tab and 1 the reviewed tab, as the assertions above rely on;
        // getView is null until the page's fragment has made its view.
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(index).getView();
    }

    /** A leave of the seed student from a lesson of class Beginners A, as the backend keeps it; status 1 as approved by the office. */
    static String leave(String scheduleId, LocalDate date, String weekDay, String time, String status) {
        // Fields are written as strings, the way the test reads them back with Db.text.
        JsonObject leave = new JsonObject();
        leave.addProperty("userId", "u2");
        leave.addProperty("scheduleId", scheduleId);
        leave.addProperty("classId", "cl1");
        leave.addProperty("companyId", "c1");
        leave.addProperty("courseName", "Salsa");
        leave.addProperty("className", "Beginners A");
        leave.addProperty("leaveDate", date.toString());
        leave.addProperty("weekDay", weekDay);
        leave.addProperty("leaveTime", time);
        leave.addProperty("leaveCourseHour", "1.5");
        leave.addProperty("reason", "Sick");
        leave.addProperty("status", status);
        leave.addProperty("createDate", Db.now());
        // Only status "1" gets an approver and approval time; any other status stores empty
        // strings for both.
        leave.addProperty("approveUserName", "1".equals(status) ? "Lucia Teacher" : "");
        leave.addProperty("approveDateTime", "1".equals(status) ? Db.now() : "");
        // Returns the id the row was stored under, which LeaveApplyDetailsTest later uses to find
        // the row by its "id" field.
        return backend.db.insert("leaves", "id", leave);
    }
}
