/*
 * Checks the unread cycle of a one-to-one chat on the local IM server. A message from u1 to u3 is
 * sent before u3 logs in through the app, so it waits as unread. This lights the Message tab's
 * badge and the row's unread mark. Opening the chat, answering and coming back clears both marks.
 * The say helper is also used by the other chat tests.
 */
package com.torremex.app.modules.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.impl.SessionActivity;
import com.netease.nimlib.sdk.LocalServer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A student finds her teacher's chat message unread on the Message tab (and the dot on the tab), under her
 * name and avatar, opens the chat, answers, and back on the tab nothing is unread.
 */
public class ConversationsTest extends ScreenTestBase {

    @Test
    public void studentReadsAndAnswersHerTeachersMessage() {
        // Signing in as u1 on the local IM server and sending to u3 leaves a message for u3. The
        // logout ends u1's session before u3 signs in through the app.
        LocalServer.get().login(new LoginInfo("u1", "token-of-u1"));
        LocalServer.get().send("u3", false, "See you at rehearsal");
        LocalServer.get().logout();

        MainActivity main = loginAs("13800000003", "student123");
        View dot = main.findViewById(R.id.img_message_badge);
        waitFor("the dot on the Message tab", () -> dot.getVisibility() == View.VISIBLE);
        click(main, R.id.tv_tab_message);
        // The conversation row is found by its last message. Its title shows the sender's display
        // name, not the id u1.
        View row = waitForText(main.getWindow().getDecorView(), "See you at rehearsal");
        assertEquals("Lucia Teacher", ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_avatar).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_isread).getVisibility());

        row.performClick();
        SessionActivity chat = next(main, SessionActivity.class);
        // The chat header uses the account id, and each message shows as sender id, a colon, then
        // the text.
        waitForText(chat.getWindow().getDecorView(), "Chat with u1");
        waitForText(chat.getWindow().getDecorView(), "u1: See you at rehearsal");
        say(chat, "On my way");
        waitForText(chat.getWindow().getDecorView(), "u3: On my way");

        chat.finish();
        // After the chat is finished and the main screen is back, the badge goes to GONE. The
        // row's mark goes to INVISIBLE, not GONE.
        backTo(main);
        waitFor("the chat read", () -> dot.getVisibility() == View.GONE);
        assertEquals(View.INVISIBLE, waitForText(main.getWindow().getDecorView(), "On my way").findViewById(R.id.img_isread).getVisibility());
    }

    /** Types the text into the chat screen's box and sends it. */
    static void say(SessionActivity chat, String text) {
        // The bottom bar is reached by position: the content root, its first child, then that
        // child's third child. The text box is the bar's first child, so any change to the chat
        // screen's layout breaks this path.
        ViewGroup bottom = (ViewGroup) ((ViewGroup) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        ((EditText) bottom.getChildAt(0)).setText(text);
        clickText(chat, "Send");
    }
}
