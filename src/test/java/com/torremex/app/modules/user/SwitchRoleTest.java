/*
 * Switches the teacher to the student role through the role dialog in settings. The test checks
 * the settings label and the stored USER_STATE_TYPE, and that the Me tab of the MainActivity
 * behind the settings was rebuilt as the student's.
 */
package com.torremex.app.modules.user;

import android.app.Dialog;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.SettingActivity;
import com.torremex.app.modules.user.ui.fragment.student.StudentUserFragment;
import com.torremex.app.modules.user.ui.fragment.teacher.TeacherUserFragment;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.core.utils.DataHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The teacher, also a student of the office, switches to the student role in the settings. */
public class SwitchRoleTest extends ScreenTestBase {

    @Test
    public void teacherBecomesStudentAndTheMeTabIsRebuilt() {
        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_me);
        assertTrue(tab(main, 3) instanceof TeacherUserFragment);
        click(tab(main, 3), R.id.rl_set);
        SettingActivity settings = next(main, SettingActivity.class);
        // The settings show the current role before the switch.
        assertTrue(visibleTexts(settings).contains("Teacher"));

        click(settings, R.id.ll_switchedRoles);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's student choice applies the role at once, with no confirm step.
        dialog.findViewById(R.id.tv_student).performClick();

        assertTrue(visibleTexts(settings).contains("Student"));
        assertEquals("student", DataHelper.getStringSF(settings, "USER_STATE_TYPE"));
        // MainActivity stays open under the settings, and its Me tab changes without being
        // reopened.
        assertTrue(tab(main, 3) instanceof StudentUserFragment);
        // Only the role changes; the account and its name stay the same.
        assertTrue(visibleTexts(main).contains("Lucia Teacher"));
    }
}
