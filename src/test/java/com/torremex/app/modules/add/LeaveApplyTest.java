package com.torremex.app.modules.add;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.add.ui.activity.LeaveApplyActivity;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.backend.Db;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 42: apply for leave from a lesson of next week's timetable ("+" menu, Leave). */
public class LeaveApplyTest extends ScreenTestBase {

    @Test
    public void studentAppliesForLeaveAndSeesItUnderReview() {
        TimetableActivity timetable = nextWeeksTimetable(loginAs("13800000002", "student123"));
        clickText(page(timetable), "Leave");
        LeaveApplyActivity apply = next(timetable, LeaveApplyActivity.class);
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1);
        assertTrue(visibleTexts(apply).contains("Salsa Beginners A"));
        assertTrue(visibleTexts(apply).contains(monday + " Mon 18:00-19:30"));
        click(apply, R.id.tv_reason);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_0).performClick();
        click(apply, R.id.tv_submit);
        waitForToast("Leave request submitted for approval……");
        assertTrue(apply.isFinishing());

        List<JsonObject> leaves = backend.db.where("leaves", "userId", "u2");
        assertEquals(1, leaves.size());
        assertEquals("101", Db.text(leaves.get(0), "scheduleId"));
        assertEquals(monday.toString(), Db.text(leaves.get(0), "leaveDate"));
        assertEquals("Sick", Db.text(leaves.get(0), "reason"));
        assertEquals("0", Db.text(leaves.get(0), "status"));

        backTo(timetable);
        waitFor("the lesson under review", () -> visibleTexts(page(timetable)).contains("Under review"));
    }

    @Test
    public void leaveWithoutAReasonShowsTheMessage() {
        TimetableActivity timetable = nextWeeksTimetable(loginAs("13800000002", "student123"));
        clickText(page(timetable), "Leave");
        LeaveApplyActivity apply = next(timetable, LeaveApplyActivity.class);
        click(apply, R.id.tv_submit);
        waitForToast("Choose a reason for the leave");
        assertTrue(!apply.isFinishing());
        assertTrue(backend.db.where("leaves", "userId", "u2").isEmpty());
    }

    /** "+" → Leave: the student's week timetable, turned to next week (all its lessons lie ahead). */
    static TimetableActivity nextWeeksTimetable(MainActivity main) {
        click(main, R.id.tv_tab_message);
        tab(main, 2).getView().findViewById(R.id.toolbar_img).performClick();
        View menu = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        waitFor("the menu", () -> visibleTexts(menu).contains("Leave"));
        clickText(menu, "Leave");
        TimetableActivity timetable = next(main, TimetableActivity.class);
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("MM/dd");
        String title = monday.format(format) + "-" + monday.plusDays(6).format(format);
        waitFor("the weeks", () -> visibleTexts(timetable).contains(title));
        clickText(timetable, title);
        waitFor("next week's lessons", () -> page(timetable).getAdapter().getItemCount() == 7);
        return timetable;
    }

    static RecyclerView page(TimetableActivity timetable) {
        android.support.v4.view.ViewPager pager = timetable.findViewById(R.id.viewpager);
        View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page.findViewById(R.id.recyclerView);
    }
}
