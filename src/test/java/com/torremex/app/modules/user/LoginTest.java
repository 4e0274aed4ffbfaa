/*
 * Logs in by phone and password, once as the teacher from the tourist's Me tab and once with a
 * wrong password. The test checks the Me tab's fragment, the stored user type and the stored login
 * state. The backend's login route compares the password as sent with the stored one and opens a
 * session only on a match.
 */
package com.torremex.app.modules.user;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.LoginActivity;
import com.torremex.app.modules.user.ui.fragment.TouristFragment;
import com.torremex.app.modules.user.ui.fragment.teacher.TeacherUserFragment;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.core.utils.DataHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in with phone and password, from the tourist's Me tab. */
public class LoginTest extends ScreenTestBase {

    @Test
    public void teacherLogsInFromTheTouristTab() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_tab_me);
        // Before login, the Me tab holds the tourist fragment, whose button opens the login
        // screen.
        assertTrue(tab(main, 3) instanceof TouristFragment);
        tab(main, 3).getView().findViewById(R.id.btn_jump_login).performClick();

        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.edit_user_name, "13800000001");
        type(login, R.id.edit_user_password, "teacher123");
        click(login, R.id.btn_login);
        // The login screen closes itself once the answer arrives; the new MainActivity is then
        // taken from it.
        waitFor("login to finish", login::isFinishing);

        MainActivity again = next(login, MainActivity.class);
        click(again, R.id.tv_tab_me);
        assertTrue(tab(again, 3) instanceof TeacherUserFragment);
        // The logged-in role is stored in shared preferences as well as shown on screen.
        assertEquals("teacher", DataHelper.getStringSF(again, "USER_STATE_TYPE"));
        assertTrue(visibleTexts(again).contains("Lucia Teacher"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.edit_user_name, "13800000001");
        type(login, R.id.edit_user_password, "not-the-password");
        click(login, R.id.btn_login);
        waitForToast("Wrong mobile number or password");
        // A refused login leaves no LOGIN_STATE stored.
        assertNull(DataHelper.getStringSF(login, "LOGIN_STATE"));
    }
}
