/*
 * Opens circle search from the toolbar of the Circle tab, types an all-caps word and fires the
 * keyboard's search action, then waits for exactly one result row and opens it on the details
 * screen. The result holds the word in lower case, so the test expects the search to ignore case.
 */
package com.torremex.app.modules.circleoffriends;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.torremex.app.R;
import com.torremex.app.modules.circleoffriends.ui.activity.CircleOfFriendsSearchActivity;
import com.torremex.app.modules.circleoffriends.ui.activity.DynamicDetailsActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Search the circle's dynamics by a word, open what is found. */
public class CircleSearchTest extends CircleTestBase {

    @Test
    public void searchByWordAndOpenTheDynamic() {
        MainActivity main = loginAs("13800000002", "student123");
        click(circle(main), R.id.toolbar_img2);
        CircleOfFriendsSearchActivity search = next(main, CircleOfFriendsSearchActivity.class);
        EditText box = search.findViewById(R.id.search_edit);
        box.setText("SALSA");
        // onEditorAction with IME_ACTION_SEARCH fires the keyboard's search key, as a user would
        // after typing.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // getChildCount counts the rows the list has laid out, so 1 means a single dynamic
        // matched.
        waitFor("what is found", () -> found.getChildCount() == 1);
        assertTrue(visibleTexts(search).contains("New salsa beginners class starts next Monday at 18:00!"));

        click(row(found, R.id.tv_title, "New salsa beginners class starts next Monday at 18:00!"), R.id.tv_title);
        DynamicDetailsActivity details = next(search, DynamicDetailsActivity.class);
        // Waits for a name shown on the details screen, which tells that the dynamic's details
        // have loaded.
        waitFor("the dynamic's details", () -> visibleTexts(details).contains("Lucia Teacher"));
    }
}
