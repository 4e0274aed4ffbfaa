/*
 * Checks the unread header on the Circle tab and the message history reached from the Me tab's
 * home page. Opening the list from the header must mark notice n5 read and remove the header from
 * the main screen. The history, opened through the home page's settings dialog, then clears every
 * moments notice for u1 after a confirm.
 */
package com.torremex.app.modules.circleoffriends;

import com.torremex.app.R;
import com.torremex.app.modules.circleoffriends.ui.activity.DynamicMessageListActivity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Read the new interaction messages from the circle's header, then clear the whole history. */
public class DynamicMessageListTest extends CircleTestBase {

    @Test
    public void readTheNewOnesThenClearAll() {
        MainActivity main = loginAs("13800000001", "teacher123");
        circle(main);
        waitFor("the unread header", () -> visibleTexts(main).contains("1 new messages"));
        settle();
        clickText(main, "1 new messages");
        DynamicMessageListActivity news = next(main, DynamicMessageListActivity.class);
        waitFor("the new message", () -> visibleTexts(news).contains("Marco Student praised your post"));
        assertEquals("1", Db.text(backend.db.find("notices", "noticeId", "n5"), "isRead"));
        // After the only unread notice has been read, the header is no longer shown on the main
        // screen.
        assertFalse(visibleTexts(main).contains("1 new messages"));

        click(main, R.id.tv_tab_me);
        click(tab(main, 3).getView(), R.id.rl_user_info);
        UserHomeIMActivity home = next(main, UserHomeIMActivity.class);
        waitFor("my home page", () -> visibleTexts(home).contains("Lucia Teacher"));
        click(home, R.id.iv_toolbar_set);
        click(dialog(), R.id.tv_message_list);
        DynamicMessageListActivity history = next(home, DynamicMessageListActivity.class);
        waitFor("the history", () -> visibleTexts(history).contains("Marco Student praised your post"));
        // The clear action is in the toolbar menu, so the test clicks the menu item through
        // Robolectric and not through a view.
        shadowOf(history).clickMenuItem(R.id.action_message_clear);
        click(dialog(), R.id.tv_confirm);
        waitForToast("Messages cleared");
        // Clearing must delete this user's moments notices from the backend, not just hide them on
        // screen.
        assertTrue(backend.db.where("notices", row -> "u1".equals(Db.text(row, "toUserId")) && "moments".equals(Db.text(row, "kind"))).isEmpty());
        assertFalse(visibleTexts(history).contains("Marco Student praised your post"));
    }
}
