/*
 * Checks a group message from end to end. Student u2 opens the group chat from the contacts
 * screen's group list and sends a line. Student u3 then logs in on the same app and finds the
 * group conversation unread, titled with the group's name. Both logins run in one test, so the
 * message written under the first login is what the second one sees.
 */
package com.torremex.app.modules.message;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.impl.SessionActivity;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.message.ui.activity.ContactsActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A student opens the chat of his group from the group list of his contacts and writes to it; another member
 * finds it unread on her Message tab, under the group's name.
 */
public class GroupChatTest extends ScreenTestBase {

    @Test
    public void studentWritesInHisGroup() {
        MainActivity main = loginAs("13800000002", "student123");
        click(main, R.id.tv_tab_me);
        click(main, R.id.rl_contacts);
        ContactsActivity contacts = next(main, ContactsActivity.class);
        clickText(contacts, "Groups");
        waitForText(contacts.getWindow().getDecorView(), "Downtown dancers");
        clickText(contacts, "Downtown dancers");

        SessionActivity chat = next(contacts, SessionActivity.class);
        // The chat header shows the group's id, while the Message tab row later shows the group's
        // name.
        waitForText(chat.getWindow().getDecorView(), "Team ig1");
        ConversationsTest.say(chat, "Who brings the music?");
        waitForText(chat.getWindow().getDecorView(), "u2: Who brings the music?");

        // Logging in as u3 gives a new main screen. Its badge shows that the group message counts
        // as unread for her.
        MainActivity ana = loginAs("13800000003", "student123");
        View dot = ana.findViewById(R.id.img_message_badge);
        waitFor("the dot on the Message tab", () -> dot.getVisibility() == View.VISIBLE);
        click(ana, R.id.tv_tab_message);
        View row = waitForText(ana.getWindow().getDecorView(), "Who brings the music?");
        assertEquals("Downtown dancers", ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
        // The row's unread mark is visible, since u3 has not opened the group chat.
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_isread).getVisibility());
    }
}
