/*
 * A single test walks the teacher's private-lesson times screen, reached from the Message tab's
 * card and the record screen's menu. It fills a new row's time, course and dates, saves it, and
 * checks the stored group and slot. It then deletes a seeded time. Before reading a row, rowAt
 * runs the main looper, since the RecyclerView binds rows only after layout. rowShowing scrolls
 * through the adapter's positions to find a row by its time.
 */
package com.torremex.app.modules.teacher;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.teacher.ui.activity.TeacherPrvateEductionRecordActivity;
import com.torremex.app.modules.teacher.ui.activity.TeacherPrvateEductionRecordSetActivity;
import com.torremex.app.modules.teacher.ui.activity.TeacherSelectCourseActivity;
import com.torremex.app.modules.teacher.ui.activity.TeacherSelectDateActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher adds a private-lesson time (course, date, start and end) and deletes another. */
public class PrivateLessonTimesTest extends ScreenTestBase {

    @Test
    public void teacherAddsATimeAndDeletesOne() {
        // The tenth of next month, so the picked days 10 and 12 always fall in the same month;
        // from any day in January it is February 10.
        LocalDate day = LocalDate.now().plusMonths(1).withDayOfMonth(10);
        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_message);
        View card = tab(main, 2).getView().findViewById(R.id.ll_private_eduction);
        waitFor("the private-lesson card", () -> card.getVisibility() == View.VISIBLE);
        card.performClick();
        TeacherPrvateEductionRecordActivity records = next(main, TeacherPrvateEductionRecordActivity.class);
        shadowOf(records).clickMenuItem(R.id.action_set);
        TeacherPrvateEductionRecordSetActivity times = next(records, TeacherPrvateEductionRecordSetActivity.class);
        RecyclerView rows = times.findViewById(R.id.recyclerView);
        // The seeded list includes a 15:30-16:30 time, which is deleted at the end.
        waitFor("my two times", () -> visibleTexts(times).contains("15:30-16:30"));

        // The added row appears at position 0, and every later rowAt(rows, 0) edits it.
        click(times, R.id.ll_add);
        rowAt(rows, 0).findViewById(R.id.tv_ClassTime).performClick();
        Dialog clock = ShadowDialog.getLatestDialog();
        // One step on the first wheel and one step back on the third put the end before the start.
        // This must be refused with a toast while the same dialog stays open.
        Wheels.turn(clock.findViewById(R.id.wv1), 1);
        Wheels.turn(clock.findViewById(R.id.wv3), -1);
        clock.findViewById(R.id.tv_ok).performClick();
        waitForToast("The end time must be after the start time");
        // Two steps forward on the third wheel leave it one ahead of where it began, giving
        // 9:00-10:00.
        Wheels.turn(clock.findViewById(R.id.wv3), 2);
        clock.findViewById(R.id.tv_ok).performClick();
        assertEquals("9:00-10:00", text(rowAt(rows, 0), R.id.tv_ClassTime));

        rowAt(rows, 0).findViewById(R.id.tv_course).performClick();
        TeacherSelectCourseActivity courses = next(times, TeacherSelectCourseActivity.class);
        // The course is matched by its shown text, leading spaces included.
        clickText(courses, "   Private Salsa");
        click(courses, R.id.tv_submit);
        assertTrue(courses.isFinishing());

        rowAt(rows, 0).findViewById(R.id.tv_dateOfApplication).performClick();
        TeacherSelectDateActivity dates = next(times, TeacherSelectDateActivity.class);
        clickText(dates.findViewById(R.id.calendarView2), String.valueOf(day.getDayOfMonth()));
        // Both the day and the day two later are picked.
        clickText(dates.findViewById(R.id.calendarView2), String.valueOf(day.getDayOfMonth() + 2));
        click(dates, R.id.tvback);
        // Opened again, the picker shows both dates picked; the second is taken off again.
        rowAt(rows, 0).findViewById(R.id.tv_dateOfApplication).performClick();
        TeacherSelectDateActivity again = next(times, TeacherSelectDateActivity.class);
        for (int d : new int[]{day.getDayOfMonth(), day.getDayOfMonth() + 2}) {
            assertTrue(d + " shown picked", ((CheckedTextView) viewWithText(again.findViewById(R.id.calendarView2), String.valueOf(d))).isChecked());
        }
        // Tapping a picked day again unpicks it, leaving only the day itself.
        clickText(again.findViewById(R.id.calendarView2), String.valueOf(day.getDayOfMonth() + 2));
        click(again, R.id.tvback);
        assertEquals("Private Salsa", text(rowAt(rows, 0), R.id.tv_course));

        shadowOf(times).clickMenuItem(R.id.action_onfirm);
        waitForToast("Added successfully");
        // Groups are matched by their stored date list, which must be a JSON array holding only
        // this day in ISO form.
        List<JsonObject> added = backend.db.where("private_groups", g -> ("[\"" + day + "\"]").equals(Db.text(g, "dateList")));
        assertEquals(1, added.size());
        assertEquals("[\"k4\"]", Db.text(added.get(0), "courseIdList"));
        // Stored times are zero-padded, although the row showed 9:00.
        assertEquals("09:00", Db.text(added.get(0), "startTime"));
        assertEquals("10:00", Db.text(added.get(0), "endTime"));
        // One date and one time give exactly one slot for the new group.
        assertEquals(1, backend.db.where("private_slots", "privateGroupId", Db.text(added.get(0), "privateGroupId")).size());

        // After saving, the list loads again and shows the zero-padded time.
        waitFor("the list as saved", () -> rowShowing(rows, "09:00-10:00") != null);
        rowShowing(rows, "15:30-16:30").findViewById(R.id.iv_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the time to go", () -> !visibleTexts(times).contains("15:30-16:30"));
        // The deleted time belongs to group pg2, so the group and all its slots must be gone.
        assertNull(backend.db.find("private_groups", "privateGroupId", "pg2"));
        assertTrue(backend.db.where("private_slots", "privateGroupId", "pg2").isEmpty());
    }

    /** The row as shown once the list has been laid out again. */
    private static View rowAt(RecyclerView rows, int position) {
        // Running the main looper first lets pending layout bind the row, so its view holder
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row whose time reads so, scrolled into view; null when there is none. */
    private static View rowShowing(RecyclerView rows, String time) {
        for (int i = 0; i < ((BaseQuickAdapter) rows.getAdapter()).getData().size(); i++) {
            // Scrolling each position into view makes its holder exist before its time is read;
            // the first row that matches is returned.
            rows.scrollToPosition(i);
            if (time.equals(text(rowAt(rows, i), R.id.tv_ClassTime))) {
                return rowAt(rows, i);
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
