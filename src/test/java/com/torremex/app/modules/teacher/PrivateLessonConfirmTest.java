/*
 * Both tests start from a booking the student makes on a second Phone, then log the teacher in and
 * reach the request list through requests(). That helper also checks that the Message tab's card
 * counts exactly one waiting request. list() fetches a tab's RecyclerView from the record screen's
 * pager. Each test holds the stored reservation object to check the fields that the app's actions
 * change. The confirming test follows the booking into the student's own history; the rejecting
 * test checks that the time is freed and that the request is filed among the cancelled.
 */
package com.torremex.app.modules.teacher;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The seed student has booked tomorrow's first private-salsa time (on the phone); from the
 * Message tab's private-lesson card the teacher confirms it with a classroom and the hours it uses,
 * and the student's booking shows booked; or the teacher rejects it and the time is free again.
 */
public class PrivateLessonConfirmTest extends ScreenTestBase {
    /**
     * Fixed once when the class loads; the booking, the reservation and the history week all refer
     * to this day.
     */
    private static final LocalDate TOMORROW = LocalDate.now().plusDays(1);

    @Test
    public void teacherConfirmsTheStudentsBooking() {
        // The phone books the first time the backend offers for this day.
        new Phone(backend, "13800000002", "student123").bookPrivateSalsa(TOMORROW.toString());
        JsonObject reservation = backend.db.where("private_reservations", "userId", "u2").get(0);
        TeacherPrvateEductionRecordActivity records = requests(loginAs("13800000001", "teacher123"));
        // Tab 0 holds the requests still to confirm; it is kept so the test can see the request
        // leave it after confirming.
        RecyclerView waiting = list(records, 0);
        waiting.findViewHolderForAdapterPosition(0).itemView.performClick();
        TeacherPrvateEductionConfirmActivity confirm = next(records, TeacherPrvateEductionConfirmActivity.class);
        assertEquals("Private Salsa", ((TextView) confirm.findViewById(R.id.tv_courseName)).getText().toString());

        // Submitting before a classroom is set must be refused with a toast.
        click(confirm, R.id.tv_submit);
        waitForToast("Set the classroom");
        // The classroom dialog may lack its OK button on the first taps, so the tap repeats until
        // it has one.
        waitFor("the classrooms", () -> {
            click(confirm, R.id.tv_setClassroom);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        click(confirm, R.id.tv_setClassHours);
        // One step on the first wheel gives the two hours asserted below.
        Wheels.turn(ShadowDialog.getLatestDialog().findViewById(R.id.wv1), 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The default classroom accepted with OK above shows as Room 1, next to the two hours.
        assertTrue(visibleTexts(confirm).containsAll(Arrays.asList("Room 1", "2")));
        click(confirm, R.id.tv_submit);
        waitForToast("Confirmed");
        assertTrue(confirm.isFinishing());
        assertEquals("2", Db.text(reservation, "yueStatus"));
        assertEquals("Room 1", Db.text(reservation, "classroom"));
        // "useClock" stores the two hours chosen on the wheel, and "operator" stores the teacher's
        // name.
        assertEquals("2", Db.text(reservation, "useClock"));
        assertEquals("Lucia Teacher", Db.text(reservation, "operator"));
        // The held waiting list empties once it reloads without the confirmed request.
        waitFor("the request to leave the waiting list", () -> ((BaseQuickAdapter) waiting.getAdapter()).getData().isEmpty());

        // The same test logs in again, this time as the student, to see the booking from the other
        // side.
        MainActivity student = loginAs("13800000002", "student123");
        plusMenu(student, "Class booking");
        // The second option of the booking dialog opens the private-lesson booking screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_2).performClick();
        PrivateEducationReservationAvtivity booking = next(student, PrivateEducationReservationAvtivity.class);
        shadowOf(booking).clickMenuItem(R.id.action_history);
        PrvateEductionTimetableRecordActivity history = next(booking, PrvateEductionTimetableRecordActivity.class);
        // When tomorrow is a Monday, today is a Sunday, and the test expects the booking under the
        // history's next week.
        if (TOMORROW.getDayOfWeek() == DayOfWeek.MONDAY) {
            clickText(history, "Next week");
        }
        waitFor("the booking, booked", () -> visibleTexts(history).containsAll(Arrays.asList("Room 1", "Booked")));
    }

    @Test
    public void teacherRejectsAndTheTimeIsFreeAgain() {
        new Phone(backend, "13800000002", "student123").bookPrivateSalsa(TOMORROW.toString());
        JsonObject reservation = backend.db.where("private_reservations", "userId", "u2").get(0);
        // This is the slot the booking took, found by the reservation's schedule id; booking must
        // have marked it taken.
        JsonObject time = backend.db.find("private_slots", "scheduleId", Db.text(reservation, "scheduleId"));
        assertEquals("1", Db.text(time, "taken"));

        TeacherPrvateEductionRecordActivity records = requests(loginAs("13800000001", "teacher123"));
        list(records, 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        TeacherPrvateEductionConfirmActivity confirm = next(records, TeacherPrvateEductionConfirmActivity.class);
        click(confirm, R.id.tv_reject);
        waitForToast("Rejected");
        assertEquals("4", Db.text(reservation, "yueStatus"));
        // Rejecting gives the reservation status "4" and frees the slot again.
        assertEquals("0", Db.text(time, "taken"));

        RecyclerView cancelled = list(records, 2);
        waitFor("the request among the cancelled", () -> ((BaseQuickAdapter) cancelled.getAdapter()).getData().size() == 1);
        // Running the main looper lays out the cancelled list, so position 0 has a view holder.
        shadowOf(Looper.getMainLooper()).idle();
        cancelled.findViewHolderForAdapterPosition(0).itemView.performClick();
        TeacherPrvateEductionConfirmResultActivity result = next(records, TeacherPrvateEductionConfirmResultActivity.class);
        // The result screen names the outcome and the teacher who acted.
        assertTrue(visibleTexts(result).containsAll(Arrays.asList("Rejected", "Lucia Teacher")));
    }

    /** The teacher's requests, from the Message tab's private-lesson card, once the student's shows. */
    private static TeacherPrvateEductionRecordActivity requests(MainActivity main) {
        click(main, R.id.tv_tab_message);
        View card = tab(main, 2).getView().findViewById(R.id.ll_private_eduction);
        waitFor("the private-lesson card", () -> card.getVisibility() == View.VISIBLE);
        // The card's first text must count exactly one waiting request, the student's.
        assertTrue(visibleTexts(card).get(0).startsWith("1 private lesson request(s) waiting"));
        card.performClick();
        TeacherPrvateEductionRecordActivity records = next(main, TeacherPrvateEductionRecordActivity.class);
        waitFor("the request", () -> visibleTexts(records).contains("Marco Student"));
        return records;
    }

    /** The list of a tab: 0 to confirm, 1 confirmed, 2 cancelled. */
    private static RecyclerView list(TeacherPrvateEductionRecordActivity records, int tab) {
        ViewPager pager = records.findViewById(R.id.viewpager);
        // getPage returns the fragment at that index, and the list is found inside its view.
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(tab).getView().findViewById(R.id.recyclerView);
    }
}
