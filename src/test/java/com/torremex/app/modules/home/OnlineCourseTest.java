/*
 * Exercises the online-course player against the local backend. The first test runs as teacher u1
 * in the second office, which sells courses. It opens a bought course and checks that playback
 * starts on section one. It then switches to section two and confirms that praise, report and
 * share act on that section, reading the backend tables and the share log. The second test
 * launches the player directly as a student who has not bought the course and checks that nothing
 * is served or counted.
 */
package com.torremex.app.modules.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.home.ui.activity.OnlineCourseVideoActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Watch a bought online course by sections, in an office that sells online courses. */
@Config(qualifiers = "h1000dp")
public class OnlineCourseTest extends ScreenTestBase {

    @Test
    public void teacherWatchesTheSecondSectionPraisesReportsSharesAndLoops() {
        MainActivity main = loginAs("13800000001", "teacher123");
        switchOffice(main, 1);
        click(main, R.id.tv_tab_home);
        waitFor("the bought course", () -> visibleTexts(main).contains("Salsa online, level 1"));
        assertTrue(visibleTexts(main).contains("Riverside Studio"));
        clickText(main, "Salsa online, level 1");
        OnlineCourseVideoActivity course = next(main, OnlineCourseVideoActivity.class);
        waitFor("the sections", () -> visibleTexts(course).contains("Salsa online 1: timing")
                && visibleTexts(course).contains("Salsa online 2: the right turn"));
        TextView title = course.findViewById(R.id.tv_title);
        // The title view follows the section being played, so it signals when a section switch has
        // taken effect.
        waitFor("the first section playing", () -> "Salsa online 1: timing".equals(title.getText().toString()));
        // This share, made before switching sections, writes the first ShareAction log entry. The
        // later check reads entry 1, the second share.
        click(course, R.id.img_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_qq).performClick();
        waitForToast("Shared");

        clickText(course, "Salsa online 2: the right turn");
        waitFor("the second section playing", () -> "Salsa online 2: the right turn".equals(title.getText().toString()));

        click(course, R.id.ckb_praise);
        // The praise is stored under section id s2 and user u1, and s2's videoLikenum becomes 1.
        // This shows the praise went to the current section.
        waitFor("the praise stored", () -> !backend.db.where("praises", p -> "s2".equals(Db.text(p, "objectId")) && "u1".equals(Db.text(p, "userId"))).isEmpty());
        assertEquals("1", Db.text(backend.db.find("videos", "objectId", "s2"), "videoLikenum"));

        // A report needs the dialog's confirm tap, and the stored report must also carry s2.
        click(course, R.id.btn_report);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("the report stored", () -> !backend.db.where("reports", r -> "s2".equals(Db.text(r, "objectId")) && "u1".equals(Db.text(r, "userId"))).isEmpty());

        click(course, R.id.img_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_qq).performClick();
        waitForToast("Shared");
        waitFor("the second share", () -> ShadowLog.getLogsForTag("ShareAction").size() == 2);
        String shared = ShadowLog.getLogsForTag("ShareAction").get(1).msg;
        // The second share's logged message names section two, not the first section.
        assertTrue(shared, shared.contains("Salsa online 2: the right turn"));

        // Turning loop on makes the loop seek bar visible.
        click(course, R.id.ckb_loop);
        assertEquals(View.VISIBLE, course.findViewById(R.id.skbLoopProgress).getVisibility());
    }

    /** A student who hasn't bought the course gets neither its sections nor its videos. */
    @Test
    public void aCourseNotBoughtIsRefused() {
        loginAs("13800000002", "student123");
        // Launching directly with section s1, course oc1 and module type 2 skips the course list.
        // The backend's purchase check is then what refuses this student.
        OnlineCourseVideoActivity course = launch(OnlineCourseVideoActivity.class, new Intent()
                .putExtra("ObjectId", "s1").putExtra("moduleType", "2").putExtra("CourseId", "oc1"));
        waitForToast("You have not bought this course");
        // No video came, so sharing has nothing to share, and the tap must not crash the screen.
        click(course, R.id.img_share);
        assertFalse(visibleTexts(course).contains("Salsa online 2: the right turn"));
        // videoClick stays 0, so a refused request counts no play.
        assertEquals("0", Db.text(backend.db.find("videos", "objectId", "s1"), "videoClick"));
    }
}
