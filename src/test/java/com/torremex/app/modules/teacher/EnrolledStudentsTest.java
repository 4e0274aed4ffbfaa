/*
 * Runs three teacher scenarios from the enrolment form, reached through the Message tab's "+"
 * menu. The first enrols a prospect picked from the offline list. The second browses enrolled
 * students and dials one. The third registers a student's face and then replaces it after an SMS
 * code. Checks read both the screens' visible text and the backend's cards, users, memberships and
 * sms_codes tables. Permissions are granted through Robolectric's application shadow before the
 * call and camera steps.
 */
package com.torremex.app.modules.teacher;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.modules.face.ui.activity.arcsoft.FaceRegDetecterActivity;
import com.torremex.app.modules.teacher.ui.activity.EnrollActivity;
import com.torremex.app.modules.teacher.ui.activity.EnrollStudentDetailsActivity;
import com.torremex.app.modules.teacher.ui.activity.EnrollStudentListActivity;
import com.torremex.app.modules.teacher.ui.activity.EnrollSuccessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Importing an offline student, browsing the enrolled students and replacing a face. */
@Config(shadows = ShadowYuvImage.class)
public class EnrolledStudentsTest extends FrontDeskTestBase {

    @Test
    public void teacherEnrolsAProspectImportedFromTheOfflineList() {
        EnrollActivity form = next(teacherOpensPlusMenu("Enrolment"), EnrollActivity.class);
        click(form, R.id.rl_import_student);
        EnrollStudentListActivity offline = next(form, EnrollStudentListActivity.class);
        waitFor("the offline students", () -> visibleTexts(offline).contains("Pablo Prospect"));
        clickText(offline, "Pablo Prospect");
        // Picking a prospect closes the list and fills the form with the prospect's name, mobile
        // and note.
        assertTrue(offline.isFinishing());
        assertTrue(visibleTexts(form).containsAll(Arrays.asList("Pablo Prospect", "13800000009", "Wants to try salsa on weekday evenings")));

        click(form, R.id.tv_sex);
        tapInDialog("男");
        click(form, R.id.tv_course);
        // Only a course is chosen, no class, so the stored card's classId is expected to be an
        // empty string.
        tapInDialog("Salsa");
        click(form, R.id.tv_card_list);
        tapInDialog("OK");
        click(form, R.id.tv_date);
        tapInDialog("OK");
        click(form, R.id.tv_payTypeList);
        tapInDialog("Bank transfer");
        click(form, R.id.tv_submit);
        EnrollSuccessActivity success = nextWhenStarted(form, EnrollSuccessActivity.class);
        assertTrue(visibleTexts(success).containsAll(Arrays.asList("Pablo Prospect", "Salsa", "900.00 yuan")));
        JsonObject card = backend.db.find("cards", "userId", "p1");
        assertEquals("k1", card.get("courseId").getAsString());
        assertEquals("", card.get("classId").getAsString());
        assertEquals("Bank transfer", card.get("payTypeName").getAsString());
        // A single user row for the mobile shows the prospect was not duplicated. The prospect p1
        // must also gain a membership whose roleEnname is student.
        assertEquals(1, backend.db.where("users", "mobile", "13800000009").size());
        assertTrue(backend.db.where("memberships", "userId", "p1").stream().anyMatch(m -> "student".equals(m.get("roleEnname").getAsString())));
    }

    @Test
    public void teacherBrowsesEnrolledStudentsAndCallsOne() {
        EnrollActivity form = next(teacherOpensPlusMenu("Enrolment"), EnrollActivity.class);
        // The student list opens from the form's options menu, clicked through the activity's
        // shadow rather than a view.
        shadowOf(form).clickMenuItem(R.id.action_student_list);
        EnrollStudentListActivity students = next(form, EnrollStudentListActivity.class);
        waitFor("the students", () -> visibleTexts(students).containsAll(Arrays.asList("Ana Student", "Marco Student")));
        clickText(students, "Marco Student");
        EnrollStudentDetailsActivity details = next(students, EnrollStudentDetailsActivity.class);
        waitFor("the student's details", () -> visibleTexts(details).contains("13800000002"));
        assertTrue(visibleTexts(details).containsAll(Arrays.asList("30-hour card", "Salsa Beginners A", "15-hour card", "Bachata Improvers B")));

        // With CALL_PHONE granted, the call icon must start an ACTION_DIAL intent for the
        // student's number, read back with getNextStartedActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(details, R.id.image_call);
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void teacherRegistersAStudentsFaceAndReplacesItWithTheSmsCode() {
        EnrollActivity form = next(teacherOpensPlusMenu("Enrolment"), EnrollActivity.class);
        shadowOf(form).clickMenuItem(R.id.action_student_list);
        EnrollStudentListActivity students = next(form, EnrollStudentListActivity.class);
        waitFor("the students", () -> visibleTexts(students).contains("Ana Student"));
        clickText(students, "Ana Student");
        EnrollStudentDetailsActivity details = next(students, EnrollStudentDetailsActivity.class);
        waitFor("the student's details", () -> visibleTexts(details).contains("13800000003"));
        grantCamera();

        click(details, R.id.ll_take_picture);
        FaceRegDetecterActivity camera = next(details, FaceRegDetecterActivity.class);
        showFace(camera, face(2));
        tapInDialog("OK");
        waitFor("the face saved", camera::isFinishing);
        JsonObject ana = backend.db.find("users", "userId", "u3");
        // The first signature is kept to compare with the one saved after the replacement.
        String first = ana.get("faceSignature").getAsString();
        waitFor("the face shown", () -> details.findViewById(R.id.iv_face).isShown());

        // A second tap, with a face already on file, leads to a dialog with "Get code" before the
        // camera opens again.
        click(details, R.id.ll_take_picture);
        tapInDialog("Get code");
        waitFor("the code sent", () -> !backend.db.where("sms_codes", "mobile", "13800000003").isEmpty());
        List<JsonObject> codes = backend.db.where("sms_codes", "mobile", "13800000003");
        // The newest code stored for the mobile is typed in. typeInDialog walks down the code
        // view's last children until it reaches the EditText.
        typeInDialog(R.id.tv_VerificationCode, codes.get(codes.size() - 1).get("code").getAsString());
        tapInDialog("OK");
        FaceRegDetecterActivity again = next(details, FaceRegDetecterActivity.class);
        showFace(again, face(3));
        tapInDialog("OK");
        waitFor("the new face saved", again::isFinishing);
        // face(3) draws a different portrait from face(2), so the stored signature must change.
        assertNotEquals(first, ana.get("faceSignature").getAsString());
    }
}
