/*
 * Covers group creation and member adding in the contacts picker. The first test has teacher u1
 * create a group from the Message tab's plus menu: she ticks one contact and names the group in a
 * dialog. The picker is then reopened with the new groupId to add another member. The second test
 * seeds a group owned by u1 and shows that member u2 cannot add anyone. The members array is
 * compared as JSON text, so member order matters.
 */
package com.torremex.app.modules.message;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.message.ui.activity.ContactsIMActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A teacher makes a group chat from her contacts through the Message tab's "+" menu, then adds a member. */
public class GroupTest extends ScreenTestBase {

    @Test
    public void teacherCreatesAGroupAndAddsAMember() {
        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_message);
        // Tab index 2 is the Message fragment. Its toolbar image opens a popup whose Group chat
        // item leads to the picker.
        tab(main, 2).getView().findViewById(R.id.toolbar_img).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitForText(menu, "Group chat").performClick();

        ContactsIMActivity contacts = next(main, ContactsIMActivity.class);
        check(contacts, "Marco Student");
        shadowOf(contacts).clickMenuItem(R.id.action_submit);
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_title)).setText("Friday crew");
        name.findViewById(R.id.tv_submit).performClick();
        waitForToast("Added successfully");
        JsonObject group = backend.db.find("im_groups", "groupName", "Friday crew");
        // The creator u1 comes first in the members array, then the ticked u2.
        assertEquals("[\"u1\",\"u2\"]", group.get("members").toString());

        // With a groupId extra, the same picker adds people to that group rather than making a new
        // one.
        ContactsIMActivity more = launch(ContactsIMActivity.class,
                new Intent().putExtra("groupId", Db.text(group, "groupId")));
        check(more, "Ana Student");
        shadowOf(more).clickMenuItem(R.id.action_submit);
        // The check waits on the row object returned by find above to change in place. u3 is
        // appended at the end, and the picker finishes afterwards.
        waitFor("the group to grow", () -> group.get("members").toString().equals("[\"u1\",\"u2\",\"u3\"]"));
        waitFor("the screen to close", more::isFinishing);
    }

    @Test
    public void aMemberWhoMayNotAddOthersIsToldSo() {
        // The group is built with u1 as owner and u1 and u2 as members. insert returns the new
        // groupId.
        JsonObject group = new JsonObject();
        group.addProperty("groupName", "Salsa pair");
        group.addProperty("ownerId", "u1");
        JsonArray members = new JsonArray();
        members.add("u1");
        members.add("u2");
        group.add("members", members);
        String groupId = backend.db.insert("im_groups", "groupId", group);

        loginAs("13800000002", "student123");
        ContactsIMActivity contacts = launch(ContactsIMActivity.class, new Intent().putExtra("groupId", groupId));
        check(contacts, "Ana Student");
        shadowOf(contacts).clickMenuItem(R.id.action_submit);
        // u2 is a member but not the owner, so the add is refused with a toast. The picker still
        // closes, and the members stay unchanged.
        waitForToast("Some people could not be added");
        assertTrue(contacts.isFinishing());
        assertEquals("[\"u1\",\"u2\"]", group.get("members").toString());
    }

    /** Ticks the box of the contact's row. */
    private static void check(ContactsIMActivity contacts, String name) {
        // Waits until the name is drawn, then scans only the rows the RecyclerView has laid out.
        // Every row whose title matches gets its box ticked, while a contact that is not laid out
        // is not ticked.
        waitForText(contacts.getWindow().getDecorView(), name);
        RecyclerView list = contacts.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.txt_title)).getText().toString())) {
                row.findViewById(R.id.cb_selcect).performClick();
            }
        }
    }
}
