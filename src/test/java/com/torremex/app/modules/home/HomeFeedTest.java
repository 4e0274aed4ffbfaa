/*
 * Opens the main screen without signing in, then as a student, and checks that the Home tab
 * changes from the recommended videos to the office's own videos. The h1000dp qualifier gives the
 * screen its height.
 */
package com.torremex.app.modules.home;

import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home feed of the current office on MainActivity's Home tab. */
@Config(qualifiers = "h1000dp")
public class HomeFeedTest extends ScreenTestBase {

    @Test
    public void touristSeesRecommendedVideosAndStudentSeesTheOfficesVideos() {
        MainActivity tourist = launch(MainActivity.class);
        waitFor("the recommended videos", () -> visibleTexts(tourist).contains("Ten minutes of grooves to warm up"));
        assertTrue(visibleTexts(tourist).contains("Recommended"));
        // The recommended feed has items, so the empty-state text is not shown.
        assertFalse(visibleTexts(tourist).contains("It is empty here"));

        MainActivity main = loginAs("13800000003", "student123");
        waitFor("the office's videos", () -> visibleTexts(main).contains("The basic step on1, counted slowly"));
        List<String> texts = visibleTexts(main);
        assertTrue(texts.contains("Downtown Studio"));
        // Once signed in, the recommended video no longer appears on the Home tab.
        assertFalse(texts.contains("Ten minutes of grooves to warm up"));
    }
}
