/*
 * Logs in as a student and opens About us from the settings, then checks the version text. It
 * checks that the website link opens the in-app web screen and that the mailbox entry copies its
 * address to the clipboard with a toast. Finally, with CALL_PHONE granted, it checks that the
 * hotline entry starts a dial intent for the number.
 */
package com.torremex.app.modules.user;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.AboutusActivity;
import com.torremex.app.modules.user.ui.activity.SettingActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.app.widget.CommonWebActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About us from the settings: the website, the mail address copied, the hotline dialled. */
public class AboutUsTest extends ScreenTestBase {

    @Test
    public void aboutUsOpensTheSiteCopiesTheMailAndDials() {
        MainActivity main = loginAs("13800000002", "student123");
        click(main, R.id.tv_tab_me);
        click(tab(main, 3), R.id.rl_set);
        SettingActivity settings = next(main, SettingActivity.class);
        click(settings, R.id.ll_about_us);
        AboutusActivity about = next(settings, AboutusActivity.class);
        // The visible texts are passed as the message, so a failure shows what was on screen
        // instead of a bare false.
        assertTrue(visibleTexts(about).toString(), visibleTexts(about).contains("v1.0"));

        click(about, R.id.ll_officialwebsite);
        // Only that the web screen started is checked; the returned activity is not used.
        next(about, CommonWebActivity.class);

        click(about, R.id.lly_OfficialMailbox);
        waitForToast(about.getString(R.string.Copy_successfully_paste_it_into_the_mailbox_and_contact_us));
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("info@official-site.example", clipboard.getText().toString());

        // The permission is granted before the click, so the dial intent below is expected from
        // this one click.
        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(about, R.id.ll_ReportPhone);
        // The shadow hands back the next queued intent. ACTION_DIAL opens the dialler with the
        // number filled in and places no call.
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
    }
}
