/*
 * Follows a student from the Me tab to her class videos and narrows them to one lesson, picked on
 * the timetable screen and returned as a result. It then plays a video and checks its click count
 * in the backend. It uses ClassTimetableTest.page to read the timetable's current page.
 */
package com.torremex.app.modules.studio;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.app.modules.user.ui.activity.UserFunctionInfoActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The student's class videos, filtered by a lesson, and one played. */
public class StudentClassVideoTest extends ScreenTestBase {

    @Test
    public void studentWatchesAClassVideo() {
        MainActivity main = loginAs("13800000002", "student123");
        click(main, R.id.tv_tab_me);
        // The fragment at tab index 3 holds rl_my_video, which opens the same info screen that
        // ClassTimetableTest reaches through rl_my_timetable.
        tab(main, 3).getView().findViewById(R.id.rl_my_video).performClick();
        UserFunctionInfoActivity list = next(main, UserFunctionInfoActivity.class);
        waitFor("my class videos", () -> visibleTexts(list).contains("Beginners A: basic step recap")
                && visibleTexts(list).contains("Improvers B: turn pattern"));

        // The leading space is part of the filter label's text, so it is needed for the match.
        clickText(list, " Filter by");
        TimetableActivity lessons = next(list, TimetableActivity.class);
        waitFor("this week's lessons", () -> visibleTexts(ClassTimetableTest.page(lessons)).contains("Salsa Beginners A"));
        clickText(ClassTimetableTest.page(lessons), "Salsa Beginners A");
        // backWithResult hands the picked lesson back to the list, which must then show only that
        // lesson's videos.
        backWithResult(lessons, list);
        waitFor("the lesson's video only", () -> !visibleTexts(list).contains("Improvers B: turn pattern"));
        assertTrue(visibleTexts(list).contains("Beginners A: basic step recap"));

        clickText(list, "Beginners A: basic step recap");
        MediaPlayActivity play = next(list, MediaPlayActivity.class);
        waitFor("the video", () -> visibleTexts(play).contains("The basic step and the cross-body lead from Monday's lesson"));
        assertTrue(visibleTexts(play).contains("Lucia Teacher"));
        // Opening the video is expected to raise its stored click count to "1".
        assertEquals("1", Db.text(backend.db.find("videos", "objectId", "cv1"), "videoClick"));
    }
}
