package com.torremex.app.modules.message;

import com.netease.nim.uikit.impl.SessionActivity;
import com.netease.nimlib.sdk.LocalServer;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.message.ui.activity.ContactsActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** Job 21: a student opens the chat of his group from the group list of his contacts and writes to it. */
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
        ConversationsTest.say(chat, "Who brings the music?");
        assertEquals(Collections.singletonList("u2: Who brings the music?"), LocalServer.get().messages("ig1", true));
    }
}
