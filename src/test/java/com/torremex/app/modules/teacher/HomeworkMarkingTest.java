/*
 * Drives one long scenario against the backend replacement. A second Phone hands in homework as
 * the student, then the teacher goes from the Me tab's timetable to the homework list and on to
 * the score screen. The test keeps the stored video object and the list screen from the start and
 * checks both after each step. The steps therefore run in a fixed order: an incomplete mark is
 * refused, a full mark is saved with a notice, the video is reported, and it is marked again from
 * the graded list.
 */
package com.torremex.app.modules.teacher;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.teacher.ui.activity.TeacherHomeworkListActivity;
import com.torremex.app.modules.teacher.ui.activity.TeacherHomeworkScoreActivity;
import com.torremex.app.modules.user.ui.activity.TeacherTimetableActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The teacher marks a homework video with four scores and a comment, and reports it. */
public class HomeworkMarkingTest extends ScreenTestBase {

    @Test
    public void teacherMarksTheHomeworkAndTheStudentIsTold() {
        // Monday of the current ISO week: on a Wednesday this goes two days back, on a Sunday six.
        String monday = LocalDate.now().with(DayOfWeek.MONDAY).toString();
        new Phone(backend, "13800000002", "student123").handInHomework("101", monday, "Is my cross-body lead on time?");
        // Later assertions read this same object after the app saves, so they rely on the backend
        // changing the stored video in place.
        JsonObject homework = backend.db.where("videos", "userId", "u2").get(0);

        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_me);
        tab(main, 3).getView().findViewById(R.id.rl_user_timetable).performClick();
        TeacherTimetableActivity timetable = next(main, TeacherTimetableActivity.class);
        TeacherTimetableTest.mondayLesson(timetable).findViewById(R.id.txt_homework).performClick();
        TeacherHomeworkListActivity list = next(timetable, TeacherHomeworkListActivity.class);
        RecyclerView tiles = list.findViewById(R.id.recyclerView);
        // Waiting for the student's name makes sure the tile is bound before position 0 is read.
        waitFor("the homework to score", () -> visibleTexts(list).contains("Marco Student"));
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        TeacherHomeworkScoreActivity score = next(list, TeacherHomeworkScoreActivity.class);
        waitFor("the homework", () -> visibleTexts(score).contains("Is my cross-body lead on time?"));

        click(score, R.id.ll_done);
        waitForToast("Please give all four scores");
        // With no scores given, the stored "pigai" field must stay "0".
        assertEquals("0", Db.text(homework, "pigai"));

        ((SeekBar) score.findViewById(R.id.sb_1)).setProgress(80);
        ((SeekBar) score.findViewById(R.id.sb_2)).setProgress(70);
        ((SeekBar) score.findViewById(R.id.sb_3)).setProgress(90);
        ((SeekBar) score.findViewById(R.id.sb_4)).setProgress(85);
        click(score, R.id.tv_comment);
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.et_comment)).setText("Lead a beat earlier");
        comment.findViewById(R.id.tv_sub_comment).performClick();
        click(score, R.id.ll_done);
        // The look-score panel becoming visible is what marks the save as finished.
        waitFor("the marks to be saved", () -> score.findViewById(R.id.ll_look_score).getVisibility() == View.VISIBLE);
        // The first seek bar's 80 reads back as "80/100".
        assertEquals("80/100", ((TextView) score.findViewById(R.id.tv_1)).getText().toString());
        assertEquals("Lead a beat earlier", ((TextView) score.findViewById(R.id.tv_comment)).getText().toString());
        assertEquals("1", Db.text(homework, "pigai"));
        assertEquals("80", Db.text(homework, "lvdong"));
        assertEquals("70", Db.text(homework, "liliang"));
        assertEquals("90", Db.text(homework, "xietiao"));
        assertEquals("85", Db.text(homework, "yinyue"));
        assertEquals("Lead a beat earlier", Db.text(homework, "teacherAnswer"));
        // Exactly one notice of module type "104" must go to the student, and it must point at
        // this video's objectId.
        List<JsonObject> notices = backend.db.where("notices", n -> "u2".equals(Db.text(n, "toUserId")) && "104".equals(Db.text(n, "moduleType")));
        assertEquals(1, notices.size());
        assertEquals(Db.text(homework, "objectId"), Db.text(notices.get(0), "moduleId"));
        // The list screen still sits behind the score screen; it must drop the tile, then show it
        // again under the graded filter.
        waitFor("the list to drop the marked homework", () -> !visibleTexts(list).contains("Marco Student"));
        click(list, R.id.tv_already_graded);
        waitFor("the graded homework", () -> visibleTexts(list).contains("Marco Student"));

        score.findViewById(R.id.btn_report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitForToast("Reported");
        assertTrue(backend.db.find("reports", "objectId", Db.text(homework, "objectId")) != null);

        // Opened again later, a score of 0 given before goes out again with the new comment.
        homework.addProperty("yinyue", "0");
        // Position 0 is now a tile of the graded list chosen above.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        TeacherHomeworkScoreActivity again = next(list, TeacherHomeworkScoreActivity.class);
        waitFor("the marked homework", () -> "Lead a beat earlier".equals(((TextView) again.findViewById(R.id.tv_comment)).getText().toString()));
        // Done is tapped once before the comment changes and once after; the wait below passes
        // only when the stored comment has the new text.
        click(again, R.id.ll_done);
        ((TextView) again.findViewById(R.id.tv_comment)).setText("Much better");
        click(again, R.id.ll_done);
        waitFor("the marks to be saved again", () -> "Much better".equals(Db.text(homework, "teacherAnswer")));
        // Unchanged marks stay as they were, and the zero set directly on the stored object is
        // sent back as zero.
        assertEquals("80", Db.text(homework, "lvdong"));
        assertEquals("0", Db.text(homework, "yinyue"));
    }
}
