/*
 * Walks a logged-in student from the Me tab to the homework list, narrows it to one lesson picked
 * on the timetable screen, and opens a marked video read only. The private homework helper stores
 * each video in the backend's videos table and returns the row with the new id copied into videoId
 * and homeworkId. The test then adds the mark fields to one of the returned rows. The two videos
 * fall on different days and classes, so the lesson filter has one video to keep and one to drop.
 */
package com.torremex.app.modules.studio;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.app.modules.teacher.ui.activity.TeacherHomeworkScoreActivity;
import com.torremex.app.modules.user.ui.activity.UserFunctionInfoActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The student's homework videos, filtered by a lesson, and the teacher's marks on one (read only). */
public class StudentHomeworkTest extends ScreenTestBase {

    @Test
    public void studentSeesHomeworkAndTheTeachersMarks() {
        // with(DayOfWeek.MONDAY) stays inside the current Monday-based week, so on a Sunday it
        // gives the Monday six days earlier. Both videos land in the week the timetable screen
        // shows.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        JsonObject marked = homework("101", "cl1", monday, "Salsa basic step");
        // The four numeric marks are expected back on the score screen as 80/100, 75/100, 90/100
        // and 85/100, and the comment text as the teacher's remark.
        for (String[] mark : new String[][]{{"lvdong", "80"}, {"liliang", "75"}, {"xietiao", "90"}, {"yinyue", "85"},
                {"teacherAnswer", "Keep your frame up"}, {"pigai", "1"}}) {
            marked.addProperty(mark[0], mark[1]);
        }
        // The second video belongs to cl2 on the next day, so the Salsa lesson filter must hide
        // it.
        homework("105", "cl2", monday.plusDays(1), "Bachata turn");

        MainActivity main = loginAs("13800000002", "student123");
        click(main, R.id.tv_tab_me);
        tab(main, 3).getView().findViewById(R.id.rl_my_homework).performClick();
        UserFunctionInfoActivity list = next(main, UserFunctionInfoActivity.class);
        waitFor("my homework", () -> visibleTexts(list).contains("Salsa basic step") && visibleTexts(list).contains("Bachata turn"));

        // The label is matched exactly, including its leading space.
        clickText(list, " Filter by");
        TimetableActivity lessons = next(list, TimetableActivity.class);
        waitFor("this week's lessons", () -> visibleTexts(ClassTimetableTest.page(lessons)).contains("Salsa Beginners A"));
        clickText(ClassTimetableTest.page(lessons), "Salsa Beginners A");
        // backWithResult hands the timetable's choice back to the list screen. The list then
        // reloads, and waiting for the cl2 video to vanish is how the test knows the reload is
        // done.
        backWithResult(lessons, list);
        waitFor("the lesson's homework only", () -> !visibleTexts(list).contains("Bachata turn"));
        // The header reads a space, the Monday's ISO date, a space and the class name.
        assertTrue(visibleTexts(list).contains(" " + monday + " Salsa Beginners A"));
        assertTrue(visibleTexts(list).contains("Salsa basic step"));

        clickText(list, "Salsa basic step");
        TeacherHomeworkScoreActivity score = next(list, TeacherHomeworkScoreActivity.class);
        waitFor("the marks", () -> visibleTexts(score).contains("Keep your frame up"));
        assertTrue(visibleTexts(score).contains("My score"));
        for (String mark : new String[]{"80/100", "75/100", "90/100", "85/100"}) {
            assertTrue(mark, visibleTexts(score).contains(mark));
        }
        // read only: the student can't change the teacher's comment
        assertFalse(score.findViewById(R.id.tv_comment).isEnabled());
    }

    /** A homework video the seed student handed in for the lesson, as the backend keeps it. */
    private static JsonObject homework(String scheduleId, String classId, LocalDate date, String name) {
        // Sets every field the list and score screens read. pigai starts as "0" and becomes "1"
        // only for the video the test marks. The upload time is the lesson date at 21:00.
        JsonObject homework = new JsonObject();
        homework.addProperty("type", "1");
        homework.addProperty("userId", "u2");
        homework.addProperty("videoUrl", "/video/sample.mp4");
        homework.addProperty("videoImage", "");
        homework.addProperty("videoType", "1");
        homework.addProperty("videoName", name);
        homework.addProperty("studentQuestion", "");
        homework.addProperty("scheduleId", scheduleId);
        homework.addProperty("scheduleDate", date.toString());
        homework.addProperty("classId", classId);
        homework.addProperty("officeId", "o1");
        homework.addProperty("companyId", "c1");
        homework.addProperty("pigai", "0");
        homework.addProperty("videoUploadtime", date + " 21:00:00");
        // The id returned by the insert is copied into both videoId and homeworkId on the returned
        // object.
        String id = backend.db.insert("videos", "objectId", homework);
        homework.addProperty("videoId", id);
        homework.addProperty("homeworkId", id);
        return homework;
    }
}
