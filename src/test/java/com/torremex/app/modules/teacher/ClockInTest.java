/*
 * Exercises the teacher's manual clock-in screen against the test backend, reached through the
 * face clock-in screen's list of today's lessons. Each test takes the lesson from todaysLesson,
 * builds the row label as course name, a space and class name, and finds the class row whose text
 * starts with it. The cases cover one student and then the rest of the class, a class whose
 * students fail to load, select-all with one student already clocked in, a submit with nothing
 * chosen, and a search by mobile with one or two lessons today. Outcomes are checked in the
 * backend's clockins table, including its way field.
 */
package com.torremex.app.modules.teacher;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.ui.activity.ClockInActivity;
import com.torremex.app.modules.teacher.ui.activity.ClockInSuccessActivity;
import com.torremex.app.modules.teacher.ui.activity.FaceClockInActivity;
import com.torremex.backend.BackendServer;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Clock in students of a class, whole classes, a student found by mobile number. */
public class ClockInTest extends FrontDeskTestBase {

    /** The teacher opens the manual clock-in from the face clock-in's list of today's lessons. */
    private static ClockInActivity openManualClockIn() {
        // teacherOpensPlusMenu logs in and taps the menu entry. The manual clock-in is a further
        // step behind tv_checkin.
        FaceClockInActivity lessons = next(teacherOpensPlusMenu("Class record"), FaceClockInActivity.class);
        click(lessons, R.id.tv_checkin);
        return next(lessons, ClockInActivity.class);
    }

    @Test
    public void teacherClocksInOneStudentThenTheRestOfTheClass() {
        JsonObject lesson = todaysLesson();
        String name = lesson.get("courseName").getAsString() + " " + lesson.get("className").getAsString();
        ClockInActivity clockIn = openManualClockIn();
        // Class rows end in a count in parentheses. It goes from "(2)" here to "(1)" after one
        // student is clocked in.
        waitFor("today's classes", () -> visibleTexts(clockIn).stream().anyMatch(t -> t.startsWith(name) && t.endsWith("(2)")));
        // Only the start of the row text is known, so the full visible text is found first and
        // then clicked.
        clickText(clockIn, visibleTexts(clockIn).stream().filter(t -> t.startsWith(name)).findFirst().get());
        waitFor("the class's students", () -> visibleTexts(clockIn).contains("Marco Student"));
        // R.id.checkbox is a student row's check box. R.id.cb_selcect, used later, is the class
        // row's own.
        tapInRow(clockIn, "Marco Student", R.id.checkbox);
        clickShown(clockIn, R.id.tv_submit);
        // nextControlled, not next, keeps the success screen's lifecycle in the test's hands, so
        // goBack can later destroy it and return to the clock-in screen.
        ActivityController<ClockInSuccessActivity> success = nextControlled(clockIn, ClockInSuccessActivity.class);
        waitFor("today's clock-ins", () -> visibleTexts(success.get()).contains("Checked in today（1）"));
        assertTrue(visibleTexts(success.get()).containsAll(Arrays.asList(name, "1", "Marco Student")));
        JsonObject marco = backend.db.find("clockins", "userId", "u2");
        assertEquals(lesson.get("scheduleId").getAsString(), marco.get("scheduleId").getAsString());
        // Exactly one row shows that ticking one student sent a single clock-in, not the whole
        // class.
        assertEquals(1, backend.db.table("clockins").size());

        // Her clock-ins of other days and at other studios don't count among today's.
        for (String[] other : new String[][]{{"c1", LocalDate.now().minusDays(1) + " 18:00:00"}, {"c2", Db.now()}}) {
            JsonObject clock = new JsonObject();
            clock.addProperty("userId", "u2");
            clock.addProperty("byUserId", "u1");
            clock.addProperty("companyId", other[0]);
            clock.addProperty("createDate", other[1]);
            backend.db.insert("clockins", "clockId", clock);
        }
        // Destroying the success screen brings the clock-in screen back, and its class row is
        // expected to reload its count.
        goBack(success);
        waitFor("today's classes again", () -> visibleTexts(clockIn).stream().anyMatch(t -> t.startsWith(name) && t.endsWith("(1)")));
        // Ticking the class row's own box and submitting clocks in the rest of the class, which
        // here brings u3 in by class.
        tapInRow(clockIn, visibleTexts(clockIn).stream().filter(t -> t.startsWith(name)).findFirst().get(), R.id.cb_selcect);
        clickShown(clockIn, R.id.tv_submit);
        ClockInSuccessActivity classDone = nextWhenStarted(clockIn, ClockInSuccessActivity.class);
        waitFor("today's clock-ins", () -> visibleTexts(classDone).contains("Checked in today（2）"));
        assertTrue(visibleTexts(classDone).containsAll(Arrays.asList(lesson.get("className").getAsString(), "1", "Ana Student")));
        // A whole-class clock-in is stored with way "class".
        assertEquals("class", backend.db.find("clockins", "userId", "u3").get("way").getAsString());
    }

    @Test
    public void aClassWhoseStudentsFailToLoadIsClockedInWhole() {
        JsonObject lesson = todaysLesson();
        String name = lesson.get("courseName").getAsString() + " " + lesson.get("className").getAsString();
        // Every call to the students-list route now fails with this message, which the screen is
        // expected to show as a toast.
        backend.route("api/c/daka/studentList", call -> {
            throw new BackendServer.Fail("The server is busy");
        });
        ClockInActivity clockIn = openManualClockIn();
        waitFor("today's classes", () -> visibleTexts(clockIn).stream().anyMatch(t -> t.startsWith(name)));
        String row = visibleTexts(clockIn).stream().filter(t -> t.startsWith(name)).findFirst().get();
        clickText(clockIn, row);
        waitForToast("The server is busy");
        // The class check box still works without a loaded student list. The stored way "class"
        // for u2 shows that the whole class was sent.
        tapInRow(clockIn, row, R.id.cb_selcect);
        clickShown(clockIn, R.id.tv_submit);
        nextWhenStarted(clockIn, ClockInSuccessActivity.class);
        assertEquals("class", backend.db.find("clockins", "userId", "u2").get("way").getAsString());
    }

    @Test
    public void selectAllLeavesOutAStudentAlreadyClockedIn() {
        JsonObject lesson = todaysLesson();
        String name = lesson.get("courseName").getAsString() + " " + lesson.get("className").getAsString();
        // Before the screen opens, u2 is clocked in through the backend as the teacher for today's
        // lesson.
        new Phone(backend, "13800000001", "teacher123").clockIn("13800000002", LocalDate.now().toString(), lesson.get("scheduleId").getAsString());
        ClockInActivity clockIn = openManualClockIn();
        waitFor("today's classes", () -> visibleTexts(clockIn).stream().anyMatch(t -> t.startsWith(name)));
        clickText(clockIn, visibleTexts(clockIn).stream().filter(t -> t.startsWith(name)).findFirst().get());
        waitFor("the class's students", () -> visibleTexts(clockIn).contains("Ana Student"));
        // Select-all then submit. Only u3 is checked afterwards: one row for her means she was
        // sent a single clock-in.
        clickShown(clockIn, R.id.tv_checkedAllStudent);
        clickShown(clockIn, R.id.tv_submit);
        nextWhenStarted(clockIn, ClockInSuccessActivity.class);
        assertEquals(1, backend.db.where("clockins", "userId", "u3").size());
    }

    @Test
    public void aClockInWithNoStudentChosenIsNotSent() {
        JsonObject lesson = todaysLesson();
        String name = lesson.get("courseName").getAsString() + " " + lesson.get("className").getAsString();
        ClockInActivity clockIn = openManualClockIn();
        waitFor("today's classes", () -> visibleTexts(clockIn).stream().anyMatch(t -> t.startsWith(name)));
        clickText(clockIn, visibleTexts(clockIn).stream().filter(t -> t.startsWith(name)).findFirst().get());
        waitFor("the class's students", () -> visibleTexts(clockIn).contains("Marco Student"));
        // With no box ticked, the submit must stop at a toast and leave clockins empty.
        clickShown(clockIn, R.id.tv_submit);
        waitForToast("Select a student");
        assertTrue(backend.db.table("clockins").isEmpty());
    }

    @Test
    public void teacherClocksInAStudentFoundByMobile() {
        JsonObject lesson = todaysLesson();
        ClockInActivity clockIn = openManualClockIn();
        // rl_query opens the mobile search. onEditorAction with the field's own IME option runs
        // the search as the keyboard's action key would.
        click(clockIn, R.id.rl_query);
        EditText query = clockIn.findViewById(R.id.et_query);
        query.setText("13800000003");
        query.onEditorAction(query.getImeOptions());
        waitFor("the student's lessons today", () -> visibleTexts(clockIn).contains("Ana Student"));
        assertTrue(visibleTexts(clockIn).contains(lesson.get("courseName").getAsString() + " " + lesson.get("className").getAsString()));
        clickShown(clockIn, R.id.tv_submit);

        ClockInSuccessActivity success = nextWhenStarted(clockIn, ClockInSuccessActivity.class);
        assertTrue(visibleTexts(success).containsAll(Arrays.asList(lesson.get("className").getAsString(), "Ana Student")));
        JsonObject ana = backend.db.find("clockins", "userId", "u3");
        assertEquals(lesson.get("scheduleId").getAsString(), ana.get("scheduleId").getAsString());
        // A clock-in made from the mobile search is stored with way "mobile".
        assertEquals("mobile", ana.get("way").getAsString());
    }

    @Test
    public void theLessonTickedForAStudentFoundByMobileIsTheOneNamed() {
        JsonObject lesson = todaysLesson();
        // Picks the class that is not today's lesson: cl2 if the lesson is cl1, otherwise cl1.
        JsonObject other = backend.db.find("classes", "classId", "cl1".equals(lesson.get("classId").getAsString()) ? "cl2" : "cl1");
        JsonObject later = new JsonObject();
        later.addProperty("classId", other.get("classId").getAsString());
        // The extra schedule falls on today's weekday from 23:00 to 23:30, so the student has two
        // lessons today. todaysLesson was read before this insert, so it still returns the first
        // one.
        later.addProperty("weekday", String.valueOf(LocalDate.now().getDayOfWeek().getValue()));
        later.addProperty("startTime", "23:00");
        later.addProperty("endTime", "23:30");
        later.addProperty("room", "Room 2");
        later.addProperty("hours", "1");
        String laterId = backend.db.insert("schedules", "scheduleId", later);
        String first = lesson.get("courseName").getAsString() + " " + lesson.get("className").getAsString();
        String second = backend.db.find("courses", "courseId", other.get("courseId").getAsString()).get("courseName").getAsString() + " " + other.get("className").getAsString();
        ClockInActivity clockIn = openManualClockIn();
        click(clockIn, R.id.rl_query);
        EditText query = clockIn.findViewById(R.id.et_query);
        query.setText("13800000003");
        query.onEditorAction(query.getImeOptions());
        waitFor("the student's two lessons today", () -> visibleTexts(clockIn).containsAll(Arrays.asList(first, second)));
        // The first row is ticked, then the second. Both the success screen's tv_value_1 and the
        // stored scheduleId must then name the second, later lesson.
        tapInRow(clockIn, first, R.id.cb_selcect);
        tapInRow(clockIn, second, R.id.cb_selcect);
        clickShown(clockIn, R.id.tv_submit);

        ClockInSuccessActivity success = nextWhenStarted(clockIn, ClockInSuccessActivity.class);
        assertEquals(other.get("className").getAsString(), ((TextView) success.findViewById(R.id.tv_value_1)).getText().toString());
        assertEquals(laterId, backend.db.find("clockins", "userId", "u3").get("scheduleId").getAsString());
    }
}
