/*
 * Puts a picture in the public Pictures folder, then opens the profile editor from the Me tab and
 * checks the seeded name, sex and birthday. The avatar click's intent is replayed into the picker
 * activity, and the picker's result is fed back into the editor. The test then changes the name
 * and sex, confirms the birthday unchanged, saves, and checks the user row. It also fetches the
 * uploaded avatar from the backend and compares it byte for byte with the file, and waits for the
 * Me tab to show the new name.
 */
package com.torremex.app.modules.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.StudentUpdateActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit my profile from the Me tab: name, sex, birthday, and an avatar picked and uploaded. */
public class EditProfileTest extends ScreenTestBase {

    @Test
    public void studentEditsTheProfileWithANewAvatar() throws IOException {
        // 4096 bytes all set to 7 give a known content, so the downloaded avatar can be compared
        // exactly.
        byte[] picture = new byte[4096];
        Arrays.fill(picture, (byte) 7);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(picture);
        }
        MainActivity main = loginAs("13800000002", "student123");
        click(main, R.id.tv_tab_me);
        click(tab(main, 3), R.id.tv_edit);
        StudentUpdateActivity edit = next(main, StudentUpdateActivity.class);
        assertTrue(visibleTexts(edit).containsAll(Arrays.asList("Marco Student", "男", "2001-09-12")));

        click(edit, R.id.personal_avatar);
        // The editor starts the picker for a result. Its intent is taken from the shadow and used
        // to launch the picker for real.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        PictureSelectorActivity picker = launch(PictureSelectorActivity.class, pick);
        ((View) viewWithText(picker.getWindow().getDecorView(), "me.png").getParent()).performClick();
        // Delivers the picker's result intent back to the editor, as the system would after the
        // picker finishes.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        type(edit, R.id.edit_user_name, "Marco Dancer");
        click(edit, R.id.tv_sex);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_female).performClick();
        click(edit, R.id.tv_birthday);
        View dateSheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Confirming without turning the wheel keeps the birthday at 2001-09-12.
        viewWithText(dateSheet, edit.getString(R.string.determine)).performClick();
        assertTrue(visibleTexts(edit).containsAll(Arrays.asList("女", "2001-09-12")));

        click(edit, R.id.tv_save);
        waitForToast(edit.getString(R.string.Successfully_modified));
        assertTrue(edit.isFinishing());
        JsonObject user = backend.db.find("users", "userId", "u2");
        assertEquals("Marco Dancer", Db.text(user, "userFullName"));
        assertEquals("女", Db.text(user, "sex"));
        assertEquals("2001-09-12", Db.text(user, "birthday"));
        String avatar = Db.text(user, "userAvatar");
        // The avatar is stored as a server path under /images/ with a .jpg name, which the check
        // below turns into a full URL.
        assertTrue(avatar, avatar.startsWith("/images/") && avatar.endsWith(".jpg"));
        // Reading the file back through the backend's URL shows that the upload stored the picked
        // bytes unchanged.
        try (InputStream in = new URL(backend.url(avatar)).openStream()) {
            assertArrayEquals(picture, readAll(in));
        }
        // The Me tab under the editor refreshes after the save, so the new name shows up there.
        waitFor("the Me tab to show the new name", () -> visibleTexts(main).contains("Marco Dancer"));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
