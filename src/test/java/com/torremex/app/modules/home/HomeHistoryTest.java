/*
 * Drives the watch history for student u3 from end to end. Two videos are played from the home
 * feed, and each play adds one view_history row. The history list then shows both videos, using
 * row texts that differ from the feed titles. A tap on a row reopens the player. Select mode first
 * deletes one row and then, with select all, the rest. Each check reads the backend table
 * directly, so every step waits until the app's request has landed before it asserts.
 */
package com.torremex.app.modules.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.home.ui.activity.HomeHistoryActivity;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The videos watched show in the history, open from there, and are deleted from it together. */
@Config(qualifiers = "h1000dp")
public class HomeHistoryTest extends ScreenTestBase {

    /**
     * Opens the feed card with the given text and waits until the player shows the teacher's name.
     * It then finishes the player so the main screen is on top for the next step.
     */
    private static void watch(MainActivity main, String title) {
        clickText(main, title);
        MediaPlayActivity play = next(main, MediaPlayActivity.class);
        waitFor("the video's page", () -> visibleTexts(play).contains("Lucia Teacher"));
        play.finish();
    }

    @Test
    public void studentOpensAWatchedVideoFromTheHistoryThenDeletesBoth() {
        MainActivity main = loginAs("13800000003", "student123");
        waitFor("the home feed", () -> visibleTexts(main).contains("The basic step on1, counted slowly"));
        watch(main, "The basic step on1, counted slowly");
        watch(main, "Body waves and the hip roll, with music");
        // Two plays give exactly two rows for u3, one per video watched.
        assertEquals(2, backend.db.where("view_history", "userId", "u3").size());

        clickText(main, "History");
        HomeHistoryActivity history = next(main, HomeHistoryActivity.class);
        waitFor("the watched videos", () -> visibleTexts(history).contains("Salsa basics: the first steps")
                && visibleTexts(history).contains("Bachata sensual: body waves"));

        clickText(history, "Salsa basics: the first steps");
        MediaPlayActivity again = next(history, MediaPlayActivity.class);
        waitFor("the video's page", () -> visibleTexts(again).contains("The basic step on1, counted slowly"));

        // Select mode makes the row check boxes visible. Child 1 of the recycler holds the salsa
        // entry, as the later check that only v2 remains shows.
        shadowOf(history).clickMenuItem(R.id.action_select);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitFor("the check boxes", () -> rows.getChildAt(1).findViewById(R.id.cb_selcect).getVisibility() == View.VISIBLE);
        rows.getChildAt(1).findViewById(R.id.cb_selcect).performClick();
        click(history, R.id.tv_del);
        waitFor("the salsa video deleted", () -> backend.db.where("view_history", "userId", "u3").size() == 1);
        // The one remaining row has objectId v2, the bachata video, so the tick removed the salsa
        // entry and nothing else.
        assertEquals("v2", Db.text(backend.db.find("view_history", "userId", "u3"), "objectId"));
        assertTrue(visibleTexts(history).contains("Bachata sensual: body waves"));

        // Select all then delete must empty u3's rows, and the screen then swaps to its
        // empty-state text.
        click(history, R.id.tv_select_all);
        click(history, R.id.tv_del);
        waitFor("the history to be empty", () -> backend.db.where("view_history", "userId", "u3").isEmpty());
        waitFor("the empty history", () -> visibleTexts(history).contains("Your history is empty"));
    }
}
