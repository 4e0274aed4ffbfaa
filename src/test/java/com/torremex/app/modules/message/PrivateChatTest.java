/*
 * Checks starting a private chat from a user's home page. In the first test, student u2 reaches
 * the teacher's page through the avatar on one of her notices. He waits for the backend to hold an
 * IM friendship between them, then taps send-message until the chat starts, and writes in it. The
 * second test switches teacher u1 to the second office, where chat is off, and checks that a
 * student's page hides the send-message entry.
 */
package com.torremex.app.modules.message;

import android.content.Intent;
import android.view.View;

import com.netease.nim.uikit.impl.SessionActivity;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A student opens his teacher's page from a notice of hers and starts a private chat with her. */
public class PrivateChatTest extends ScreenTestBase {

    @Test
    public void studentWritesToHisTeacherFromHerPage() {
        MainActivity main = loginAs("13800000002", "student123");
        click(main, R.id.tv_tab_message);
        clickText(main, "Notices");
        // The avatar on the notice row, not the row itself, opens the sender's home page.
        waitForText(main.getWindow().getDecorView(), "Welcome to the Downtown Studio").findViewById(R.id.img_avatar).performClick();

        UserHomeIMActivity page = next(main, UserHomeIMActivity.class);
        waitFor("her page", () -> visibleTexts(page).contains("Lucia Teacher"));
        // An im_friends row with u2 as userId and u1 as friendId must exist before the chat can be
        // opened.
        waitFor("the IM friendship", () -> !backend.db.where("im_friends", row ->
                "u2".equals(row.get("userId").getAsString()) && "u1".equals(row.get("friendId").getAsString())).isEmpty());
        // the page opens the chat once it has the IM friendship's answer; until then a tap asks again
        waitFor("the chat to open", () -> {
            click(page, R.id.ll_send_message);
            // peekNextStartedActivity leaves the started intent in place, so next below can still
            // take it.
            return shadowOf(page).peekNextStartedActivity() != null;
        });

        SessionActivity chat = next(page, SessionActivity.class);
        waitForText(chat.getWindow().getDecorView(), "Chat with u1");
        // The message shows as sender id u2, a colon, then the text.
        ConversationsTest.say(chat, "Can I join on Friday?");
        waitForText(chat.getWindow().getDecorView(), "u2: Can I join on Friday?");
    }

    @Test
    public void aStudioWithChatOffOffersNoMessage() {
        switchOffice(loginAs("13800000001", "teacher123"), 1);
        // The page is launched directly with u2 as the user shown.
        UserHomeIMActivity page = launch(UserHomeIMActivity.class, new Intent().putExtra(UserHomeIMActivity.USER_ID_TAG, "u2"));
        waitFor("Marco's page", () -> visibleTexts(page).contains("Marco Student"));
        // In this office, ll_send_message is GONE, so no message can be started.
        assertEquals(View.GONE, page.findViewById(R.id.ll_send_message).getVisibility());
    }
}
