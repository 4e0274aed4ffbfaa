/*
 * Runs the forgotten-password flow against the backend. A code is requested for the student's
 * mobile, read back from the backend's sms_codes table and entered, and a new password is set on a
 * step-by-step screen whose later panels, ll_2 and ll_3, are checked for visibility. The first
 * test then logs in, expecting the old password to be refused and the new one accepted. The second
 * shows that a password breaking the rule keeps the second step open and leaves the stored
 * password unchanged.
 */
package com.torremex.app.modules.user;

import android.view.View;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.ForgetPwdActivity;
import com.torremex.app.modules.user.ui.activity.LoginActivity;
import com.torremex.app.modules.user.ui.fragment.student.StudentUserFragment;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reset a forgotten password by SMS, from the tourist's Me tab. */
public class ForgetPwdTest extends ScreenTestBase {

    @Test
    public void newPasswordLogsInAndTheOldOneNoLonger() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_tab_me);
        tab(main, 3).getView().findViewById(R.id.btn_jump_login).performClick();
        LoginActivity login = next(main, LoginActivity.class);
        click(login, R.id.tv_forgot_password);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);

        type(forget, R.id.edt_phone, "13800000002");
        click(forget, R.id.txt_send_code);
        type(forget, R.id.edtxt_code, SmsLoginTest.smsCode("13800000002"));
        // The backend stores the area sent with the code request, so this checks that the default
        // country code 86 was sent; the row stays in sms_codes until a registration, SMS login or
        // password change removes it.
        assertEquals("86", Db.text(backend.db.find("sms_codes", "mobile", "13800000002"), "area"));
        click(forget, R.id.txt_submit);
        waitFor("the new password step", () -> shown(forget, R.id.ll_2));

        type(forget, R.id.edtxt_pwd, "salsa2025");
        click(forget, R.id.txt_confim);
        waitForToast("Password updated");
        assertTrue(shown(forget, R.id.ll_3));
        // The backend keeps the password exactly as sent, so this shows the screen sent it as
        // typed.
        assertEquals("salsa2025", Db.text(backend.db.find("users", "mobile", "13800000002"), "password"));
        click(forget, R.id.txt_login);
        // The login button only closes this screen; the test then keeps typing into the same
        // LoginActivity it opened earlier.
        assertTrue(forget.isFinishing());

        type(login, R.id.edit_user_name, "13800000002");
        type(login, R.id.edit_user_password, "student123");
        click(login, R.id.btn_login);
        // The backend gives this same message for an unknown mobile and for a wrong password, so
        // here it only proves the old password is refused.
        waitForToast("Wrong mobile number or password");
        type(login, R.id.edit_user_password, "salsa2025");
        click(login, R.id.btn_login);
        waitFor("login to finish", login::isFinishing);
        MainActivity again = next(login, MainActivity.class);
        click(again, R.id.tv_tab_me);
        // The number belongs to a student, so a successful login rebuilds the Me tab as the
        // student's.
        assertTrue(tab(again, 3) instanceof StudentUserFragment);
    }

    @Test
    public void passwordAgainstTheRuleShowsTheMessage() {
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class);
        type(forget, R.id.edt_phone, "13800000002");
        click(forget, R.id.txt_send_code);
        type(forget, R.id.edtxt_code, SmsLoginTest.smsCode("13800000002"));
        click(forget, R.id.txt_submit);
        waitFor("the new password step", () -> shown(forget, R.id.ll_2));

        // "onlyletters" has enough characters but no digit, so it breaks the rule quoted in the
        // toast.
        type(forget, R.id.edtxt_pwd, "onlyletters");
        click(forget, R.id.txt_confim);
        waitForToast("The password is 8 to 16 characters with letters and digits");
        assertTrue(shown(forget, R.id.ll_2));
        // Still the original password: the refused one never reached the backend's users table.
        assertEquals("student123", Db.text(backend.db.find("users", "mobile", "13800000002"), "password"));
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private static boolean shown(ForgetPwdActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
