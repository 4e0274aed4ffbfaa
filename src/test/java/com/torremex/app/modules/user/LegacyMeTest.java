/*
 * Hosts UserFragment in a bare FragmentActivity and drives it against the backend. A generated PNG
 * is chosen in the picture picker, uploaded and stored as the user's avatar. Then the settings'
 * password screen changes the password with an SMS code. The picker runs as a separate activity,
 * and its result is handed back to the host through Robolectric's shadow. The checks read the
 * backend's users table and fetch the uploaded image over HTTP.
 */
package com.torremex.app.modules.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.SetActivity;
import com.torremex.app.modules.user.ui.activity.UpdatePwdActivity;
import com.torremex.app.modules.user.ui.fragment.UserFragment;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.security.MessageDigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy Me tab (hosted by nothing in the app, so here by a plain FragmentActivity): a new
 * avatar is uploaded and saved; its settings change the password with an SMS code.
 */
public class LegacyMeTest extends ScreenTestBase {

    @Test
    public void avatarIsUploadedAndThePasswordChangedWithAnSmsCode() throws Exception {
        // Only the session is needed here; the returned MainActivity is not used, because the
        // fragment gets its own host.
        loginAs("13800000002", "student123");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserFragment me = new UserFragment();
        // commitNow attaches the fragment at once, so its view exists before the next line reads
        // it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        waitFor("the user's name", () -> visibleTexts(host).contains("Marco Student"));
        assertTrue(visibleTexts(host).contains("Downtown Studio"));

        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        // The Pictures folder may not exist in the test file system; mkdirs creates it so that the
        // write below succeeds.
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 32 by 32 image is enough for the picker to list it under its file name.
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        me.getView().findViewById(R.id.personal_avatar).performClick();
        // The avatar click starts the picker for a result; the shadow records that intent instead
        // of running it.
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        // The picker is launched with the recorded intent, so it sees the same extras the fragment
        // set.
        PictureSelectorActivity picker = launch(PictureSelectorActivity.class, pick.intent);
        ArrayList<View> named = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(named, "me.png", View.FIND_VIEWS_WITH_TEXT);
        ((View) named.get(0).getParent()).performClick();
        // Hands the picker's result back to the host along with the request's intent, so the
        // fragment's result callback receives the chosen picture.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The stored avatar changes only after both the upload and the user save reach the
        // backend, so the test waits until it leaves its earlier value.
        waitFor("the new avatar to be saved", () -> !"/images/avatar-student.png".equals(Db.text(backend.db.find("users", "userId", "u2"), "userAvatar")));
        // Deleted after the upload so the file does not stay in the shared Pictures folder for
        // later tests.
        picture.delete();
        String avatar = Db.text(backend.db.find("users", "userId", "u2"), "userAvatar");
        // The stored name is 32 lowercase hex digits plus .jpg, not the picked file's own name.
        assertTrue(avatar.matches("/images/[0-9a-f]{32}\\.jpg"));
        // The backend serves the saved image at its stored path.
        assertEquals(200, ((HttpURLConnection) new URL(backend.url(avatar)).openConnection()).getResponseCode());

        me.getView().findViewById(R.id.lly_set).performClick();
        SetActivity settings = next(host, SetActivity.class);
        click(settings, R.id.lly_replace_pwd);
        UpdatePwdActivity password = next(settings, UpdatePwdActivity.class);
        // The screen fills in the logged-in user's mobile by itself.
        assertEquals("13800000002", ((TextView) password.findViewById(R.id.edt_phone)).getText().toString());
        click(password, R.id.txt_send_code);
        type(password, R.id.edtxt_code, SmsLoginTest.smsCode("13800000002"));
        type(password, R.id.edtxt_pwd, "salsa2026");
        type(password, R.id.edtxt_confirm_pwd, "salsa2026");
        click(password, R.id.txt_submit);
        waitForToast(password.getString(R.string.password_has_been_updated));
        // this old screen sends the password's MD5 (the live screens send it as typed); the server keeps what is sent
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("salsa2026".getBytes("UTF-8"))));
        assertEquals(md5, Db.text(backend.db.find("users", "mobile", "13800000002"), "password"));
    }
}
