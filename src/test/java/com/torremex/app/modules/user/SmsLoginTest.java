/*
 * Drives the SMS code screens against the backend's account routes. Sending a code stores a
 * six-digit random code in sms_codes, and smsCode reads it back as a user would read the message.
 * A new mobile is registered on its first SMS login, with a name made from its last four digits,
 * isRegiste "1" and no memberships; the first test checks this after picking +52 from the country
 * list. The other tests show that a wrong code logs nobody in and creates no user, and that a new
 * number logging in after the teacher logs out keeps none of her office's stored ids. row scrolls
 * the country list until a row shows the wanted text.
 */
package com.torremex.app.modules.user;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.LoginActivity;
import com.torremex.app.modules.user.ui.activity.SettingActivity;
import com.torremex.app.modules.user.ui.activity.SmsCountryActivity;
import com.torremex.app.modules.user.ui.activity.SmsLoginActivity;
import com.torremex.app.modules.user.ui.fragment.registe.RegisteUserFragment;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;
import com.torremex.core.utils.DataHelper;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in or sign up with phone and SMS code, picking the country code, from the tourist's Me tab. */
public class SmsLoginTest extends ScreenTestBase {

    @Test
    public void newNumberSignsUpWithACountryCode() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_tab_me);
        tab(main, 3).getView().findViewById(R.id.btn_jump_login).performClick();
        LoginActivity login = next(main, LoginActivity.class);
        click(login, R.id.txt_register);
        SmsLoginActivity sms = next(login, SmsLoginActivity.class);

        // The default country code is +86; the label is trimmed here because it may carry padding.
        assertEquals("+86", ((TextView) sms.findViewById(R.id.tv_sms_country)).getText().toString().trim());
        click(sms, R.id.ll_sms_country);
        SmsCountryActivity countries = next(sms, SmsCountryActivity.class);
        waitFor("the country list", () -> visibleTexts(countries).contains("+86"));
        List<String> texts = visibleTexts(countries);
        // The text listed just before +86 must be that country's Chinese name.
        assertEquals("中国", texts.get(texts.indexOf("+86") - 1));
        // The backend puts its group of common countries ahead of the letter groups, so +86 listed
        // before +61 shows that the common group comes first.
        assertTrue(texts.indexOf("+86") < texts.indexOf("+61"));
        row(countries, "+52").performClick();
        // Picking a country closes the list and writes the code back into the SMS screen.
        assertTrue(countries.isFinishing());
        // Not trimmed here, so after a pick the label must be the code followed by exactly one
        // space.
        assertEquals("+52 ", ((TextView) sms.findViewById(R.id.tv_sms_country)).getText().toString());

        // The number is typed with its 52 prefix; the area is sent separately, as the check on
        // sms_codes shows.
        type(sms, R.id.edt_phone, "5215512345678");
        click(sms, R.id.txt_send_code);
        type(sms, R.id.edtxt_code, smsCode("5215512345678"));
        // The backend stores the area sent with the request, so this shows the picked +52 reached
        // it as 52.
        assertEquals("52", Db.text(backend.db.find("sms_codes", "mobile", "5215512345678"), "area"));
        click(sms, R.id.txt_submit);
        waitFor("SMS login to finish", sms::isFinishing);

        MainActivity again = next(sms, MainActivity.class);
        click(again, R.id.tv_tab_me);
        assertTrue(tab(again, 3) instanceof RegisteUserFragment);
        // An SMS login is stored as a user type of its own, not as a role.
        assertEquals("smsLogin", DataHelper.getStringSF(again, "USER_STATE_TYPE"));
        JsonObject user = backend.db.find("users", "mobile", "5215512345678");
        // Set by the backend on every user it creates from a mobile alone.
        assertEquals("1", Db.text(user, "isRegiste"));
        // A newly created user gets no membership, and so belongs to no office.
        assertTrue(backend.db.where("memberships", "userId", Db.text(user, "userId")).isEmpty());
        // The generated name is User followed by the last four digits, here User 5678.
        assertTrue(visibleTexts(again).contains(Db.text(user, "name")));
    }

    @Test
    public void wrongCodeShowsTheMessageAndLogsNobodyIn() {
        SmsLoginActivity sms = launch(SmsLoginActivity.class);
        type(sms, R.id.edt_phone, "13900000009");
        click(sms, R.id.txt_send_code);
        String code = smsCode("13900000009");
        // Codes are six random digits, so typing 111111, or 222222 when 111111 is the real code,
        // always gives a wrong code.
        type(sms, R.id.edtxt_code, code.equals("111111") ? "222222" : "111111");
        click(sms, R.id.txt_submit);
        waitForToast("The verification code is wrong or has expired");
        assertNull(DataHelper.getStringSF(sms, "LOGIN_STATE"));
        // A failed code check creates no user for the number.
        assertNull(backend.db.find("users", "mobile", "13900000009"));
    }

    @Test
    public void newNumberAfterATeachersLogoutGetsNoneOfHerStudio() {
        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_me);
        click(tab(main, 3), R.id.rl_set);
        SettingActivity settings = next(main, SettingActivity.class);
        click(settings, R.id.txt_logout);
        LoginActivity login = next(settings, LoginActivity.class);
        click(login, R.id.txt_register);
        SmsLoginActivity sms = next(login, SmsLoginActivity.class);
        type(sms, R.id.edt_phone, "13900000008");
        click(sms, R.id.txt_send_code);
        type(sms, R.id.edtxt_code, smsCode("13900000008"));
        click(sms, R.id.txt_submit);
        waitFor("SMS login to finish", sms::isFinishing);

        // The teacher's office and role were stored on the device; neither may carry over to the
        // new account.
        assertNull(DataHelper.getStringSF(sms, "COMPANY_ID"));
        assertNull(DataHelper.getDeviceData(sms, "ROLE_BEAN"));
    }

    /** The code the backend sent to the mobile, as the user reads it in the SMS. */
    static String smsCode(String mobile) {
        // The row appears only after the tap's request reaches the backend, so the test waits for
        // it; sendSms replaces the mobile's earlier row, so the code found is the latest one.
        waitFor("an SMS to " + mobile, () -> backend.db.find("sms_codes", "mobile", mobile) != null);
        // Checking a code does not remove the row, so it can still be read after the code was
        // checked; registration, SMS login or a password change removes it.
        return Db.text(backend.db.find("sms_codes", "mobile", mobile), "code");
    }

    /** The row of the activity's list that shows the text, scrolling down to it as a user would. */
    private static View row(SmsCountryActivity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Ten scrolls of half the list's height each reach about five screens down; a row further
        // away ends in the AssertionError.
        for (int scrolls = 0; scrolls < 10; scrolls++) {
            // Only rows laid out on screen are children, so a row is seen only once it has
            // scrolled in.
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (text.equals(((TextView) child.findViewById(R.id.txt_content)).getText().toString())) {
                    return child;
                }
            }
            // Scrolling half a height at a time means every row passes through the visible area,
            // so none is skipped between checks.
            list.scrollBy(0, list.getHeight() / 2);
            // Running the main looper lets the list lay out and bind the rows that scrolled in
            // before they are checked.
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no row " + text);
    }
}
