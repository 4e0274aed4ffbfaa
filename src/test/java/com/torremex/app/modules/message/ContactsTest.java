/*
 * Walks student u2 through the contacts screen reached from the Me tab. The classmates and
 * teachers lists load, and one classmate is followed, with the follow row stored in the backend.
 * The Groups tab then lists the student's group.
 */
package com.torremex.app.modules.message;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.message.ui.activity.ContactsActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/** A student's contacts from the Me tab: classmates (follow one), teachers, groups. */
public class ContactsTest extends ScreenTestBase {

    @Test
    public void studentBrowsesClassmatesTeachersAndGroups() {
        MainActivity main = loginAs("13800000002", "student123");
        click(main, R.id.tv_tab_me);
        // Tab index 3 is the Me tab's fragment, and its contacts row opens the screen.
        click(tab(main, 3), R.id.rl_contacts);
        ContactsActivity contacts = next(main, ContactsActivity.class);
        waitFor("classmates and teachers", () -> visibleTexts(contacts).containsAll(Arrays.asList("Classmates", "Teacher", "Groups", "Ana Student", "Lucia Teacher")));
        // The third seeded student must not be among this student's contacts.
        assertTrue(!visibleTexts(contacts).contains("Marco Student"));

        row(contacts, "Ana Student").findViewById(R.id.cbk_follow).performClick();
        waitForToast(contacts.getString(R.string.Subscribed));
        // The follow is stored with userId u2 as the follower and gzUserId u3 as the user
        // followed.
        assertTrue(!backend.db.where("follows", row -> "u2".equals(Db.text(row, "userId")) && "u3".equals(Db.text(row, "gzUserId"))).isEmpty());

        // Groups is found by its text in the window's view tree and tapped to switch lists.
        viewWithText(contacts.getWindow().getDecorView(), "Groups").performClick();
        waitFor("her group", () -> visibleTexts(contacts).contains("Downtown dancers"));
    }
}
