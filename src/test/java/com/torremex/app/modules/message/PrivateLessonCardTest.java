/*
 * Checks end to end that a waiting private-lesson request stored in the backend shows up as a
 * summary card on a teacher's Message tab, and that tapping the card opens the teacher's request
 * records, which list the student. The request row is inserted before login, so the screens find
 * it on their first load. The test then steps through the Message tab, the Notices page and the
 * card in the order a user would.
 */
package com.torremex.app.modules.message;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.teacher.ui.activity.TeacherPrvateEductionRecordActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;

import java.time.LocalDate;

/** A teacher sees the private-lesson card on the Message tab and opens the requests from it. */
public class PrivateLessonCardTest extends ScreenTestBase {

    @Test
    public void teacherOpensAStudentsRequestFromTheCard() {
        // The row is addressed to teacher u1, who logs in below, from student u2. It is dated
        // tomorrow so the request is still upcoming, and its yueStatus "1" is the value
        // PrivateLessonBookingTest finds on a fresh booking.
        JsonObject request = new JsonObject();
        request.addProperty("teacherId", "u1");
        request.addProperty("companyId", "c1");
        request.addProperty("userId", "u2");
        request.addProperty("courseId", "k4");
        request.addProperty("scheduledDate", LocalDate.now().plusDays(1).toString());
        request.addProperty("startTime", "14:00");
        request.addProperty("endTime", "15:00");
        request.addProperty("yueStatus", "1");
        request.addProperty("createDate", Db.now());
        backend.db.insert("private_reservations", "scheduledPrivateId", request);

        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_message);
        clickText(main, "Notices");
        // startsWith leaves room for whatever the card shows after the latest requester's name,
        // while the count of 1 requires this to be the teacher's only waiting request.
        waitFor("the card", () -> visibleTexts(main).stream().anyMatch(text ->
                text.startsWith("1 private lesson request(s) waiting; latest: Marco Student")));

        click(main, R.id.ll_private_eduction);
        TeacherPrvateEductionRecordActivity records = next(main, TeacherPrvateEductionRecordActivity.class);
        waitForText(records.getWindow().getDecorView(), "Marco Student");
    }
}
