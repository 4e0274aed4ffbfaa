package com.torremex.app.modules.teacher;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.studio.ui.activity.PrivateEducationReservationAvtivity;
import com.torremex.app.modules.studio.ui.activity.PrvateEductionTimetableRecordActivity;
import com.torremex.app.modules.teacher.ui.activity.TeacherPrvateEductionConfirmActivity;
import com.torremex.app.modules.teacher.ui.activity.TeacherPrvateEductionConfirmResultActivity;
import com.torremex.app.modules.teacher.ui.activity.TeacherPrvateEductionRecordActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 62: the student books one of the teacher's private-lesson times, the teacher confirms it with
 * a classroom and the hours it uses, and the student's booking shows booked.
 */
public class PrivateLessonConfirmTest extends ScreenTestBase {

    @Test
    public void teacherConfirmsTheStudentsBooking() {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        PrivateEducationReservationAvtivity booking = bookingScreen(loginAs("13800000002", "student123"));
        waitFor("the course and teacher", () -> visibleTexts(booking).contains("Private SalsaLucia Teacher"));
        Pickers.tapDay(booking.findViewById(R.id.calendarView), tomorrow);
        RecyclerView times = booking.findViewById(R.id.recyclerView);
        waitFor("tomorrow's free times", () -> visibleTexts(booking).contains("14:00-15:00"));
        times.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(booking, R.id.tv_sumbit);
        waitForToast("Booked");
        JsonObject reservation = backend.db.where("private_reservations", "userId", "u2").get(0);
        assertEquals("1", Db.text(reservation, "yueStatus"));

        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_message);
        View card = tab(main, 2).getView().findViewById(R.id.ll_private_eduction);
        waitFor("the private-lesson card", () -> card.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) card.findViewById(R.id.txt_content)).getText().toString().startsWith("1 private lesson request(s) waiting"));
        card.performClick();
        TeacherPrvateEductionRecordActivity records = next(main, TeacherPrvateEductionRecordActivity.class);
        waitFor("the request", () -> visibleTexts(records).contains("Marco Student"));
        RecyclerView waiting = list(records, 0);
        waiting.findViewHolderForAdapterPosition(0).itemView.performClick();
        TeacherPrvateEductionConfirmActivity confirm = next(records, TeacherPrvateEductionConfirmActivity.class);
        assertEquals("Private Salsa", ((TextView) confirm.findViewById(R.id.tv_courseName)).getText().toString());

        click(confirm, R.id.tv_submit);
        waitForToast("Set the classroom");
        waitFor("the classrooms", () -> {
            click(confirm, R.id.tv_setClassroom);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        click(confirm, R.id.tv_setClassHours);
        Pickers.turn(ShadowDialog.getLatestDialog().findViewById(R.id.wv1), 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("Room 1", ((TextView) confirm.findViewById(R.id.tv_setClassroom)).getText().toString());
        assertEquals("2", ((TextView) confirm.findViewById(R.id.tv_setClassHours)).getText().toString());
        click(confirm, R.id.tv_submit);
        waitForToast("Confirmed");
        assertTrue(confirm.isFinishing());
        assertEquals("2", Db.text(reservation, "yueStatus"));
        assertEquals("Room 1", Db.text(reservation, "classroom"));
        assertEquals("2", Db.text(reservation, "useClock"));
        assertEquals("Lucia Teacher", Db.text(reservation, "operator"));
        waitFor("the request to leave the waiting list", () -> ((BaseQuickAdapter) waiting.getAdapter()).getData().isEmpty());

        PrivateEducationReservationAvtivity again = bookingScreen(loginAs("13800000002", "student123"));
        shadowOf(again).clickMenuItem(R.id.action_history);
        PrvateEductionTimetableRecordActivity history = next(again, PrvateEductionTimetableRecordActivity.class);
        waitFor("the booking, booked", () -> {
            List<String> texts = visibleTexts(history);
            return texts.contains("Room 1") && texts.contains("Booked");
        });
    }

    @Test
    public void teacherRejectsAndTheTimeIsFreeAgain() {
        new Phone(backend, "13800000002", "student123").bookPrivateSalsa(LocalDate.now().plusDays(1).toString());
        JsonObject reservation = backend.db.where("private_reservations", "userId", "u2").get(0);
        JsonObject time = backend.db.find("private_slots", "scheduleId", Db.text(reservation, "scheduleId"));
        assertEquals("1", Db.text(time, "taken"));

        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_message);
        View card = tab(main, 2).getView().findViewById(R.id.ll_private_eduction);
        waitFor("the private-lesson card", () -> card.getVisibility() == View.VISIBLE);
        card.performClick();
        TeacherPrvateEductionRecordActivity records = next(main, TeacherPrvateEductionRecordActivity.class);
        waitFor("the request", () -> visibleTexts(records).contains("Marco Student"));
        list(records, 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        TeacherPrvateEductionConfirmActivity confirm = next(records, TeacherPrvateEductionConfirmActivity.class);
        click(confirm, R.id.tv_reject);
        waitForToast("Rejected");
        assertEquals("4", Db.text(reservation, "yueStatus"));
        assertEquals("0", Db.text(time, "taken"));

        RecyclerView cancelled = list(records, 2);
        waitFor("the request among the cancelled", () -> ((BaseQuickAdapter) cancelled.getAdapter()).getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        cancelled.findViewHolderForAdapterPosition(0).itemView.performClick();
        TeacherPrvateEductionConfirmResultActivity result = next(records, TeacherPrvateEductionConfirmResultActivity.class);
        List<String> texts = visibleTexts(result);
        assertTrue(texts.toString(), texts.contains("Rejected") && texts.contains("Lucia Teacher"));
    }

    /** The student's way to the private-lesson booking: Message tab, "+", appointment, private class. */
    private static PrivateEducationReservationAvtivity bookingScreen(MainActivity main) {
        click(main, R.id.tv_tab_message);
        tab(main, 2).getView().findViewById(R.id.toolbar_img).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = menu.getContentView().findViewById(R.id.recyclerView);
        waitFor("the menu", () -> items.getChildCount() > 0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if ("Class booking".equals(((TextView) items.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) {
                items.getChildAt(i).performClick();
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_2).performClick();
        return next(main, PrivateEducationReservationAvtivity.class);
    }

    /** The list of a tab: 0 to confirm, 1 confirmed, 2 cancelled. */
    private static RecyclerView list(TeacherPrvateEductionRecordActivity records, int tab) {
        ViewPager pager = records.findViewById(R.id.viewpager);
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(tab).getView().findViewById(R.id.recyclerView);
    }
}
