/*
 * Runs one long front-desk scenario against the test backend: the enrolment form, face
 * registration from the success screen, face clock-in to today's lesson and the clock-in history.
 * Each screen is reached from the one before by next or nextWhenStarted, and dialog choices are
 * picked by their visible text. A second test feeds a portrait drawn for a fourth person, whom
 * nobody registered. It expects the scan to pause on a dialog and no clock-in to be stored.
 * ShadowYuvImage is installed for these camera screens through @Config.
 */
package com.torremex.app.modules.teacher;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.modules.face.ui.activity.arcsoft.FaceRegDetecterActivity;
import com.torremex.app.modules.face.ui.activity.arcsoft.FaceClockinDetecterActivity;
import com.torremex.app.modules.teacher.ui.activity.ClockInHistoryActivity;
import com.torremex.app.modules.teacher.ui.activity.EnrollActivity;
import com.torremex.app.modules.teacher.ui.activity.FaceClockInActivity;
import com.torremex.app.modules.teacher.ui.activity.EnrollSuccessActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Enrol a new student on a class that has a lesson today, register their face from
 * the success screen, clock them in to the lesson by face, and find them in the clock-in history, in a row.
 */
@Config(shadows = ShadowYuvImage.class)
public class EnrolAndClockInByFaceTest extends FrontDeskTestBase {

    @Test
    public void newStudentIsEnrolledRegisteredAndClockedInByFace() {
        JsonObject lesson = todaysLesson();
        MainActivity main = teacherOpensPlusMenu("Enrolment");
        EnrollActivity form = next(main, EnrollActivity.class);
        type(form, R.id.et_name, "Nina New");
        type(form, R.id.et_phone, "13800000042");
        click(form, R.id.tv_sex);
        tapInDialog("女");
        click(form, R.id.tv_birthday);
        tapInDialog("OK");
        click(form, R.id.tv_source);
        tapInDialog("Flyer");
        // The lambda taps tv_course on every try until the dialog lists today's course, so the
        // options may arrive from the backend after the first tap.
        waitFor("the enrolment options", () -> {
            click(form, R.id.tv_course);
            return dialogShows(lesson.get("courseName").getAsString());
        });
        tapInDialog(lesson.get("courseName").getAsString());
        click(form, R.id.tv_class_name);
        tapInDialog(lesson.get("className").getAsString());
        click(form, R.id.tv_card_list);
        tapInDialog("OK");
        click(form, R.id.tv_date);
        tapInDialog("OK");
        // On a phone whose language writes decimals with a comma, the total is still sent with a point.
        Locale before = Locale.getDefault();
        // The default locale is restored in finally, so a failing tap does not leave es_ES in
        // place for later tests.
        Locale.setDefault(new Locale("es", "ES"));
        try {
            click(form, R.id.tv_discountList);
            tapInDialog("New student, 100 off");
        } finally {
            Locale.setDefault(before);
        }
        click(form, R.id.tv_payTypeList);
        tapInDialog("Cash");
        click(form, R.id.tv_submit);
        EnrollSuccessActivity success = nextWhenStarted(form, EnrollSuccessActivity.class);
        // The same 800.00 figure must be stored as totalPay, written with a point.
        assertTrue(visibleTexts(success).containsAll(Arrays.asList("Enrolled", "Nina New", "13800000042", "15-hour card", "800.00 yuan")));
        JsonObject nina = backend.db.find("users", "mobile", "13800000042");
        JsonObject card = backend.db.find("cards", "userId", nina.get("userId").getAsString());
        assertEquals(lesson.get("classId").getAsString(), card.get("classId").getAsString());
        assertEquals("800.00", card.get("totalPay").getAsString());
        assertEquals("15", card.get("balance").getAsString());
        // The picker values accepted with OK and the chosen source are checked on the stored user.
        assertEquals("2000-01-01", nina.get("birthday").getAsString());
        assertEquals("5", nina.get("dataFrom").getAsString());
        grantCamera();
        click(success, R.id.tv_face);
        FaceRegDetecterActivity camera = next(success, FaceRegDetecterActivity.class);
        showFace(camera, face(1));
        tapInDialog("OK");
        // The camera screen finishes once the face is saved, and the success and form screens are
        // expected to close with it.
        waitFor("the face saved", camera::isFinishing);
        assertTrue(nina.has("faceImg"));
        assertTrue("the enrolment screens close", success.isFinishing() && form.isFinishing());

        plusMenu(main, "Class record");
        FaceClockInActivity lessons = next(main, FaceClockInActivity.class);
        String lessonName = lesson.get("courseName").getAsString() + " " + lesson.get("className").getAsString();
        waitFor("today's lessons", () -> visibleTexts(lessons).contains(lessonName));
        clickText(lessons, lessonName);
        FaceClockinDetecterActivity clock = next(lessons, FaceClockinDetecterActivity.class);
        // The count reads clocked-in students over the class's students, now three including the
        // new one. It must become 1/3 after the match.
        waitFor("the lesson's clock-ins", () -> visibleTexts(clock).contains(lessonName + "(0/3)"));
        // face(1) draws the same portrait used at registration, so it should match the new
        // student.
        showFace(clock, face(1));

        waitForToast("Student Nina New checked in");
        assertTrue(visibleTexts(clock).containsAll(Arrays.asList(lessonName + "(1/3)", "Checked in：Nina New")));
        JsonObject clockIn = backend.db.find("clockins", "userId", nina.get("userId").getAsString());
        assertEquals(lesson.get("scheduleId").getAsString(), clockIn.get("scheduleId").getAsString());
        assertEquals("face", clockIn.get("way").getAsString());
        // The card's balance plus the lesson's hours must equal the 15 hours bought. For example,
        // a 1-hour lesson must leave a balance of 14.
        assertEquals(15, card.get("balance").getAsDouble() + Double.parseDouble(lesson.get("hours").getAsString()), 0.001);

        click(clock, R.id.tv_student);
        ClockInHistoryActivity history = next(clock, ClockInHistoryActivity.class);
        waitFor("the clock-in history", () -> visibleTexts(history).contains("Nina New"));
        assertTrue(visibleTexts(history).contains(lessonName));
    }

    @Test
    public void aFaceNobodyRegisteredIsNotClockedIn() {
        JsonObject lesson = todaysLesson();
        String lessonName = lesson.get("courseName").getAsString() + " " + lesson.get("className").getAsString();
        FaceClockInActivity lessons = next(teacherOpensPlusMenu("Class record"), FaceClockInActivity.class);
        waitFor("today's lessons", () -> visibleTexts(lessons).contains(lessonName));
        clickText(lessons, lessonName);
        grantCamera();
        FaceClockinDetecterActivity clock = next(lessons, FaceClockinDetecterActivity.class);
        // face(4) differs in colour and feature sizes from the portraits for 1 to 3, and no face
        // was registered for it.
        showFace(clock, face(4));
        waitFor("the scan to pause", () -> dialogShows("This face is not recognised"));
        tapInDialog("OK");
        // Dismissing the dialog must leave the clockins table empty.
        assertTrue(backend.db.table("clockins").isEmpty());
    }
}
