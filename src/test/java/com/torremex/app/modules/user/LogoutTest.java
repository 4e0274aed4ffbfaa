/*
 * Logs the student out from settings and checks three things: the login screen opens with the
 * mobile filled in, the stored login state and user bean are cleared, and the backend's session
 * for u2 ends.
 */
package com.torremex.app.modules.user;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.LoginActivity;
import com.torremex.app.modules.user.ui.activity.SettingActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.core.utils.DataHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log out from the settings of the Me tab; the server's session ends too. */
public class LogoutTest extends ScreenTestBase {

    @Test
    public void studentLogsOutAndLandsOnTheLoginScreen() {
        MainActivity main = loginAs("13800000002", "student123");
        click(main, R.id.tv_tab_me);
        click(tab(main, 3), R.id.rl_set);
        SettingActivity settings = next(main, SettingActivity.class);
        // The mobile is shown masked, keeping its first three and last four digits.
        assertTrue(visibleTexts(settings).contains("138****0002"));
        // Checked first, so the wait below shows that logging out ended a session that really
        // existed.
        assertTrue(backend.hasSession("u2"));

        click(settings, R.id.txt_logout);
        LoginActivity login = next(settings, LoginActivity.class);
        assertEquals("13800000002", ((android.widget.EditText) login.findViewById(R.id.edit_user_name)).getText().toString());
        assertNull(DataHelper.getStringSF(login, "LOGIN_STATE"));
        assertNull(DataHelper.getDeviceData(login, "KEY_USER_BEAN"));
        // Only the server side is waited for; the local checks above must already hold once the
        // login screen opens.
        waitFor("the server to end the session", () -> !backend.hasSession("u2"));
    }
}
