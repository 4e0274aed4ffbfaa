/*
 * Has two students clocked in to the most recent lesson of Improvers B through the teacher's
 * client, then opens the teacher's wallet from the Me tab. It checks the three finance totals and
 * the class's lesson count, then opens the class's hour details and checks the lesson's attendance
 * and fee. The totals and the count depend on whether that lesson falls in the current month; the
 * details row does not.
 */
package com.torremex.app.modules.teacher;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.teacher.ui.activity.TeacherCourseHourActivity;
import com.torremex.app.modules.teacher.ui.activity.TeacherWalletActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/** The teacher's wallet (fees of the lessons students clocked in to) and a class's hour records. */
public class TeacherWalletTest extends ScreenTestBase {

    @Test
    public void walletAndClassHoursFollowTheClockIns() {
        // The latest lesson of Improvers B (Tue 105, Thu 106, Sat 107; 1 hour at 100 plus 15 a student).
        LocalDate day = LocalDate.now();
        // Walks back from today, inclusive, to the nearest Tuesday, Thursday or Saturday, which is
        // at most two steps. On a Monday, for example, it stops on the Saturday two days earlier.
        while (day.getDayOfWeek() != DayOfWeek.TUESDAY && day.getDayOfWeek() != DayOfWeek.THURSDAY && day.getDayOfWeek() != DayOfWeek.SATURDAY) {
            day = day.minusDays(1);
        }
        // Maps the chosen weekday to its schedule id: Tuesday gives 105, Thursday 106, and
        // Saturday 107.
        String scheduleId = day.getDayOfWeek() == DayOfWeek.TUESDAY ? "105" : day.getDayOfWeek() == DayOfWeek.THURSDAY ? "106" : "107";
        Phone desk = new Phone(backend, "13800000001", "teacher123");
        desk.clockIn("13800000002", day.toString(), scheduleId);
        desk.clockIn("13800000003", day.toString(), scheduleId);
        // If the walk back crossed into last month, for example from a Monday the 1st back to
        // Saturday, the wallet's month figures show zero.
        boolean thisMonth = day.getMonth() == LocalDate.now().getMonth();

        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_me);
        tab(main, 3).getView().findViewById(R.id.rl_user_wallet).performClick();
        TeacherWalletActivity wallet = next(main, TeacherWalletActivity.class);
        waitFor("my classes", () -> visibleTexts(wallet).contains("Bachata Improvers B"));
        // The fee is 1 hour at 100, plus 15 for each of two students, which is 30, for 130 in all.
        assertEquals(thisMonth ? "¥ 100.00" : "¥ 0.00", text(wallet.findViewById(R.id.tv_finance_0)));
        assertEquals(thisMonth ? "¥ 30.00" : "¥ 0.00", text(wallet.findViewById(R.id.tv_finance_1)));
        assertEquals(thisMonth ? "¥ 130.00" : "¥ 0.00", text(wallet.findViewById(R.id.tv_finance_2)));
        RecyclerView classes = wallet.findViewById(R.id.recyclerView);
        // Position 1 is Improvers B. The wait above only ensures its name is on screen before the
        // row is read.
        View improvers = classes.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Bachata Improvers B", text(improvers.findViewById(R.id.tv_course_1)));
        // The count is one lesson taught this month, or zero if that lesson fell in last month.
        assertEquals(thisMonth ? "1" : "0", text(improvers.findViewById(R.id.tv_course_2)));
        assertEquals("Details", text(improvers.findViewById(R.id.tv_course_hourPrice)));

        improvers.findViewById(R.id.tv_course_hourPrice).performClick();
        TeacherCourseHourActivity hours = next(wallet, TeacherCourseHourActivity.class);
        assertEquals("100 yuan/hour", text(hours.findViewById(R.id.tv_source_hour)));
        String date = day.toString();
        // The details list the lesson by its date whatever the month, so its row is checked
        // without the thisMonth switch.
        waitFor("the lesson taught", () -> visibleTexts(hours).contains(date));
        View lesson = ((RecyclerView) hours.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        // Both students who clocked in are counted, shown as 2/2.
        assertEquals("2/2", text(lesson.findViewById(R.id.tv_num)));
        // 130 is the same 100 + 2 × 15 as above, shown here without the space after the sign.
        assertEquals("¥130.00", text(lesson.findViewById(R.id.tv_money)));
    }

    /**
     * Casts to TextView, so the id passed in must name one.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
