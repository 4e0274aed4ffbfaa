/*
 * Checks that the search screen, opened from the home feed, filters videos by keyword. A matching
 * keyword lists only its video, a keyword with no match shows the empty text, and a hit opens the
 * player. The same activity serves all three searches, so each result list replaces the one before
 * it.
 */
package com.torremex.app.modules.home;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.home.ui.activity.HomeSearchActivity;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

/** Search the office's videos from the Home tab's search box. */
public class HomeSearchTest extends ScreenTestBase {

    /**
     * Types the keyword and fires the keyboard's search action, as a user pressing search would.
     * The query therefore goes through the box's editor-action handling rather than through a
     * button.
     */
    private static void search(HomeSearchActivity search, String keyword) {
        EditText box = search.findViewById(R.id.search_edit);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void studentFindsTheBachataVideoAndOpensIt() {
        MainActivity main = loginAs("13800000003", "student123");
        waitFor("the home feed", () -> visibleTexts(main).contains("Search"));
        clickText(main, "Search");
        HomeSearchActivity search = next(main, HomeSearchActivity.class);

        search(search, "bachata");
        waitFor("the bachata video", () -> visibleTexts(search).contains("Body waves and the hip roll, with music"));
        // The salsa video must be absent, which shows the results are filtered and are not the
        // whole feed.
        assertFalse(visibleTexts(search).contains("The basic step on1, counted slowly"));

        // A keyword that matches nothing must bring up the empty-result text.
        search(search, "tango");
        waitFor("nothing found", () -> visibleTexts(search).contains("Nothing found"));

        search(search, "salsa");
        waitFor("the salsa video", () -> visibleTexts(search).contains("The basic step on1, counted slowly"));
        clickText(search, "The basic step on1, counted slowly");
        MediaPlayActivity play = next(search, MediaPlayActivity.class);
        waitFor("the video's page", () -> visibleTexts(play).contains("Lucia Teacher"));
    }
}
