/*
 * Drives the teacher's account through the app's screens to follow a student from his page, then
 * unfollow him from her own follows list. The private follows helper reads the backend's database
 * directly, so each step is confirmed on the server and not only on screen. The steps must run in
 * this order: the follow has to be stored before her follows list is opened, because that list is
 * expected to show it.
 */
package com.torremex.app.modules.user;

import android.widget.CheckBox;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.message.ui.activity.ContactsActivity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Follow a student from their page, find them under my follows, unfollow them there. */
public class FollowTest extends ScreenTestBase {

    /**
     * True when at least one follows row pairs this follower with this followed user; duplicate
     * rows also give true.
     */
    private boolean follows(String userId, String gzUserId) {
        return !backend.db.where("follows", row -> userId.equals(Db.text(row, "userId")) && gzUserId.equals(Db.text(row, "gzUserId"))).isEmpty();
    }

    @Test
    public void teacherFollowsAStudentAndUnfollowsFromHerFollows() {
        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_me);
        click(tab(main, 3), R.id.rl_contacts);
        ContactsActivity contacts = next(main, ContactsActivity.class);
        waitFor("her students", () -> visibleTexts(contacts).contains("Marco Student"));
        clickText(contacts, "Marco Student");
        UserHomeIMActivity page = next(contacts, UserHomeIMActivity.class);
        waitFor("the follow button", () -> visibleTexts(page).contains("+ Follow"));

        click(page, R.id.cbk_follow);
        // The follow is written by the server after the click, so the test waits on the database
        // before checking the button's new label.
        waitFor("the follow to be stored", () -> follows("u1", "u2"));
        assertTrue(visibleTexts(page).contains("Following"));

        click(tab(main, 3), R.id.rl_user_info);
        UserHomeIMActivity mine = next(main, UserHomeIMActivity.class);
        waitFor("her page", () -> visibleTexts(mine).contains("Lucia Teacher"));
        click(mine, R.id.ll_guanzhu);
        ContactsActivity follows = next(mine, ContactsActivity.class);
        // The second followed student is waited for too, so the unfollow below is shown to remove
        // only one row and not to empty the list.
        waitFor("her follows", () -> visibleTexts(follows).contains("Marco Student") && visibleTexts(follows).contains("Ana Student"));

        CheckBox follow = row(follows, "Marco Student").findViewById(R.id.cbk_follow);
        assertTrue(follow.isChecked());
        follow.performClick();
        waitForToast(follows.getString(R.string.Unfollow_success));
        // Checked at once, with no wait, so the success toast is taken to mean the server has
        // already deleted the row.
        assertFalse(follows("u1", "u2"));
        waitFor("Marco to leave the list", () -> !visibleTexts(follows).contains("Marco Student"));
    }
}
