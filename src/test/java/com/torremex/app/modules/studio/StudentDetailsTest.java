/*
 * Checks that the teacher's class-roster screen leads to a student's homework against the test
 * backend. One homework video for student u2 in class cl1 is inserted first. Then the teacher logs
 * in, taps the first student in the second roster row, and the details screen must list that video
 * together with the class name.
 */
package com.torremex.app.modules.studio;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.studio.ui.activity.StudentActivity;
import com.torremex.app.modules.studio.ui.activity.StudentDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The teacher browses her classes' students and opens a student's homework videos. */
public class StudentDetailsTest extends ScreenTestBase {

    @Test
    public void classRosterOpensAStudentsHomework() {
        JsonObject homework = new JsonObject();
        homework.addProperty("homeworkId", "hw-test");
        homework.addProperty("type", "1");
        homework.addProperty("userId", "u2");
        homework.addProperty("classId", "cl1");
        homework.addProperty("videoName", "Marco: basic step homework");
        homework.addProperty("videoUploadtime", "2025-03-05 20:00:00");
        // The row is stored before login, so the details screen's first load can already contain
        // it.
        backend.db.insert("videos", "objectId", homework);

        loginAs("13800000001", "teacher123");
        StudentActivity classes = launch(StudentActivity.class);
        waitFor("the class rosters", () -> visibleTexts(classes).contains("Salsa Beginners A"));
        assertTrue(visibleTexts(classes).contains("Marco Student"));

        RecyclerView rows = classes.findViewById(R.id.recyclerView);
        // Each roster row holds its own nested list under the same view id, so the student list is
        // looked up inside the item view at adapter position 1, not from the activity. Position 0
        // of that inner list is the student tapped next.
        RecyclerView students = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView);
        students.findViewHolderForAdapterPosition(0).itemView.performClick();
        StudentDetailsActivity details = next(classes, StudentDetailsActivity.class);
        waitFor("the homework", () -> visibleTexts(details).contains("Marco: basic step homework"));
        assertTrue(visibleTexts(details).contains("Salsa Beginners A"));
    }
}
