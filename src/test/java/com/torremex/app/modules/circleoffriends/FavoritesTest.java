/*
 * Opens the favourites list from the Me tab, removes one favourite through its row's menu, and
 * checks that the row leaves the screen and no favorites remain for u2 in the backend.
 */
package com.torremex.app.modules.circleoffriends;

import android.support.v7.widget.RecyclerView;

import com.torremex.app.R;
import com.torremex.app.modules.circleoffriends.ui.activity.CircleOfFriendsFavoritActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My favourites, from the Me tab; one is removed from them. */
public class FavoritesTest extends CircleTestBase {

    @Test
    public void myFavouritesAndRemovingOne() {
        MainActivity main = loginAs("13800000002", "student123");
        click(main, R.id.tv_tab_me);
        click(tab(main, 3).getView(), R.id.rl_user_Favorites);
        CircleOfFriendsFavoritActivity favourites = next(main, CircleOfFriendsFavoritActivity.class);
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        waitFor("my favourites", () -> visibleTexts(favourites).contains("Rehearsal of the bachata routine"));

        // The row is found by its title, and its tv_jubao button opens the menu that offers
        // removal.
        click(row(list, R.id.tv_title, "Rehearsal of the bachata routine"), R.id.tv_jubao);
        clickText(dialog().getWindow().getDecorView(), "Remove from favorites");
        waitForToast("Removed from favorites");
        assertFalse(visibleTexts(favourites).contains("Rehearsal of the bachata routine"));
        // No favorites are left for u2, so the removal deleted the stored record as well as the
        // row on screen.
        assertTrue(backend.db.where("favorites", "userId", "u2").isEmpty());
    }
}
