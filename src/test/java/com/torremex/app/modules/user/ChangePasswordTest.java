/*
 * Both tests log in as a student and open the password screen from the settings. The first
 * requests an SMS code and reads it from the backend's table. It submits a new password, checks
 * the stored value, and logs in again with it. The second submits a four-character password and
 * checks the rule's toast and that the stored password is unchanged.
 */
package com.torremex.app.modules.user;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.SettingActivity;
import com.torremex.app.modules.user.ui.activity.SettingUpdatePwdActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Change the password with an SMS code from the settings, then log in with the new one. */
public class ChangePasswordTest extends ScreenTestBase {

    /**
     * Logs in and walks from the Me tab through the settings. Each test calls it first, so both
     * start on a fresh password screen.
     */
    private SettingUpdatePwdActivity openPasswordScreen() {
        MainActivity main = loginAs("13800000002", "student123");
        click(main, R.id.tv_tab_me);
        click(tab(main, 3), R.id.rl_set);
        SettingActivity settings = next(main, SettingActivity.class);
        click(settings, R.id.lly_replace_pwd);
        return next(settings, SettingUpdatePwdActivity.class);
    }

    @Test
    public void studentChangesThePasswordAndLogsInWithIt() {
        SettingUpdatePwdActivity screen = openPasswordScreen();
        // The phone field is disabled, so the code goes to the logged-in number.
        assertFalse(screen.findViewById(R.id.edt_phone).isEnabled());
        click(screen, R.id.txt_send_code);
        // The code only exists after the backend stores it, so the test waits for the row before
        // reading the real code.
        waitFor("the SMS code", () -> !backend.db.where("sms_codes", "mobile", "13800000002").isEmpty());
        String code = Db.text(backend.db.find("sms_codes", "mobile", "13800000002"), "code");

        type(screen, R.id.edtxt_code, code);
        type(screen, R.id.edtxt_pwd, "dance2024");
        type(screen, R.id.edtxt_confirm_pwd, "dance2024");
        click(screen, R.id.txt_submit);
        waitForToast(screen.getString(R.string.password_has_been_updated));
        // The screen finishes itself after a successful change.
        assertTrue(screen.isFinishing());
        assertEquals("dance2024", Db.text(backend.db.find("users", "mobile", "13800000002"), "password"));

        // The second login uses the new password. Seeing the profile name on the Me tab shows that
        // it worked.
        MainActivity again = loginAs("13800000002", "dance2024");
        click(again, R.id.tv_tab_me);
        assertTrue(visibleTexts(again).contains("Marco Student"));
    }

    @Test
    public void aShortPasswordShowsTheRuleAndChangesNothing() {
        SettingUpdatePwdActivity screen = openPasswordScreen();
        // No code was requested here, and the toast expected is the password rule's, not a code
        // error.
        type(screen, R.id.edtxt_code, "123456");
        type(screen, R.id.edtxt_pwd, "ab12");
        type(screen, R.id.edtxt_confirm_pwd, "ab12");
        click(screen, R.id.txt_submit);
        waitForToast(screen.getString(R.string.Password_must_be_8_digits_long_and_contain_numbers_letters));
        // The screen stays open, and the stored password below is still the seeded one.
        assertFalse(screen.isFinishing());
        assertEquals("student123", Db.text(backend.db.find("users", "mobile", "13800000002"), "password"));
    }
}
