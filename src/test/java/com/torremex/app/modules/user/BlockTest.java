/*
 * A logged-in student opens a classmate's page through the contacts and blocks that classmate's
 * posts from the toolbar's dialog. The test checks the stored block row and that the post leaves
 * the circle tab. It then unblocks through the same dialog and checks that the table is empty and
 * the post comes back.
 */
package com.torremex.app.modules.user;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.message.ui.activity.ContactsActivity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Block a classmate's posts from their page (they leave my circle), then unblock them. */
public class BlockTest extends ScreenTestBase {

    @Test
    public void studentBlocksAndUnblocksAClassmate() {
        MainActivity main = loginAs("13800000002", "student123");
        click(main, R.id.tv_tab_circle);
        // The post must be seen first, so its later absence can only come from the block.
        waitFor("Ana's post in the circle", () -> visibleTexts(main).contains("Who wants to practise before Thursday's class?"));
        click(main, R.id.tv_tab_me);
        click(tab(main, 3), R.id.rl_contacts);
        ContactsActivity contacts = next(main, ContactsActivity.class);
        waitFor("the classmates", () -> visibleTexts(contacts).contains("Ana Student"));
        clickText(contacts, "Ana Student");
        UserHomeIMActivity page = next(contacts, UserHomeIMActivity.class);
        waitFor("Ana's page", () -> visibleTexts(page).contains("Ana Student"));

        click(page, R.id.iv_toolbar_set_white);
        // The latest dialog is the one the toolbar button just opened, and its entry is found by
        // its text.
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Block their posts").performClick();
        waitForToast(page.getString(R.string.Successfully_blocked));
        // Exactly one row must link the logged-in student u2 to Ana u3, so a second click or a
        // duplicate row would fail.
        assertEquals(1, backend.db.where("blocks", row -> "u2".equals(row.get("userId").getAsString())
                && "u3".equals(row.get("blockedId").getAsString())).size());
        // The main screen stays alive under the page, so its circle tab can be switched and read
        // while the page is open.
        click(main, R.id.tv_tab_circle);
        waitFor("Ana's post to leave the circle", () -> !visibleTexts(main).contains("Who wants to practise before Thursday's class?"));

        // The same toolbar button now offers the opposite entry, since the classmate is blocked.
        click(page, R.id.iv_toolbar_set_white);
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Unblock their posts").performClick();
        waitForToast(page.getString(R.string.Unblock_successfully));
        // Unblocking removes the row, so the table is empty instead of holding a flagged row.
        assertTrue(backend.db.table("blocks").isEmpty());
        waitFor("Ana's post back in the circle", () -> visibleTexts(main).contains("Who wants to practise before Thursday's class?"));
    }
}
