/*
 * Follows a homework notice from the marking side to the reading side. A homework video is
 * inserted for student u3, and teacher u1 scores it on the marking screen. That sets pigai to 1
 * and creates a notice whose moduleId is the homework id. Ten older read notices are also added so
 * the list runs past one page. u3 then logs in and sees the badge and the row's unread mark.
 * Tapping the row opens the marking screen for that homework and marks the notice read, both in
 * the backend and on screen.
 */
package com.torremex.app.modules.message;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.teacher.ui.activity.TeacherHomeworkScoreActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A teacher marks a homework; the student finds the notice unread on the Message tab (with her older ones, on
 * a second page), opens it, and it shows read.
 */
public class NoticeTest extends ScreenTestBase {

    @Test
    public void studentOpensTheNoticeOfHerMarkedHomework() {
        // The homework goes into the videos table. The generated objectId is then also set as
        // homeworkId and videoId on the same object, so both point to this row.
        JsonObject homework = new JsonObject();
        homework.addProperty("type", "1");
        homework.addProperty("userId", "u3");
        homework.addProperty("classId", "cl1");
        homework.addProperty("videoUrl", "/video/sample.mp4");
        homework.addProperty("videoName", "Salsa turns");
        homework.addProperty("pigai", "0");
        homework.addProperty("videoUploadtime", Db.now());
        String id = backend.db.insert("videos", "objectId", homework);
        homework.addProperty("homeworkId", id);
        homework.addProperty("videoId", id);

        loginAs("13800000001", "teacher123");
        TeacherHomeworkScoreActivity score = launch(TeacherHomeworkScoreActivity.class,
                new Intent().putExtra(TeacherHomeworkScoreActivity.OBJECT_ID, id));
        waitFor("the homework", () -> visibleTexts(score).contains("Salsa turns"));
        // All four score bars are set to 80 before ll_done submits the marking.
        for (int bar : new int[]{R.id.sb_1, R.id.sb_2, R.id.sb_3, R.id.sb_4}) {
            ((SeekBar) score.findViewById(bar)).setProgress(80);
        }
        click(score, R.id.ll_done);
        // pigai moves from 0 to 1 once the marking reaches the backend. It is read off the same
        // object inserted above.
        waitFor("the marking", () -> "1".equals(Db.text(homework, "pigai")));

        // Ten read system notices for u3 are added, each with an older creation time than the new
        // notice.
        for (int i = 1; i <= 10; i++) {
            JsonObject older = new JsonObject();
            older.addProperty("toUserId", "u3");
            older.addProperty("kind", "system");
            older.addProperty("title", "Older notice " + i);
            older.addProperty("isRead", "1");
            older.addProperty("createDate", "2020-01-" + (10 + i) + " 10:00:00");
            backend.db.insert("notices", "noticeId", older);
        }
        MainActivity main = loginAs("13800000003", "student123");
        View dot = main.findViewById(R.id.img_message_badge);
        waitFor("the dot on the Message tab", () -> dot.getVisibility() == View.VISIBLE);
        click(main, R.id.tv_tab_message);
        clickText(main, "Notices");
        // The test waits for the oldest of these notices as well as the new one, which shows the
        // list also loads its later page.
        waitForText(main.getWindow().getDecorView(), "Older notice 1");
        View row = waitForText(main.getWindow().getDecorView(), "Your homework has been marked");
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_isread).getVisibility());
        // The notice is looked up by moduleId, which is the homework id, and it is still 0 in the
        // backend before the tap.
        JsonObject notice = backend.db.find("notices", "moduleId", id);
        assertEquals("0", Db.text(notice, "isRead"));

        row.performClick();
        // The tap starts the marking screen for that homework, the same activity the teacher used.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(TeacherHomeworkScoreActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra(TeacherHomeworkScoreActivity.OBJECT_ID));
        waitFor("the notice read", () -> "1".equals(Db.text(notice, "isRead")));
        // Once the notice is read, the row mark and the tab badge both go to GONE.
        assertEquals(View.GONE, row.findViewById(R.id.img_isread).getVisibility());
        assertEquals(View.GONE, dot.getVisibility());
    }
}
