/*
 * Switches the teacher's office through the wheel sheet on the Me tab. The test checks the stored
 * COMPANY_ID, the Me tab's fragment type, the office label and the circle tab's title. It then
 * reopens the sheet and confirms without moving the wheel. tapRowBelow picks a wheel row by
 * dispatching a synthetic tap at a computed height.
 */
package com.torremex.app.modules.user;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.fragment.chaoche.ChaocheUserFragment;
import com.torremex.app.modules.user.ui.fragment.teacher.TeacherUserFragment;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.core.utils.DataHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The teacher switches from the first office to the ChaoChe office on the Me tab; the sheet then opens on it, so
 * confirming at once keeps it.
 */
public class SwitchOfficeTest extends ScreenTestBase {

    @Test
    public void teacherSwitchesToTheChaoCheOfficeAndTheTabsAreRebuilt() {
        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_me);
        assertTrue(tab(main, 3) instanceof TeacherUserFragment);
        // The label ends with a space, and the exact text is required.
        assertTrue(visibleTexts(main).contains("Downtown Studio Torremex Dance Company "));

        click(tab(main, 3), R.id.tv_office);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Two rows below the middle is the office the test expects to switch to.
        tapRowBelow(dialog.findViewById(R.id.wv1), 2);
        dialog.findViewById(R.id.tv_confirm).performClick();

        // The new office's Me tab is built with its own fragment type.
        assertTrue(tab(main, 3) instanceof ChaocheUserFragment);
        assertEquals("c2", DataHelper.getStringSF(main, "COMPANY_ID"));
        assertTrue(visibleTexts(main).contains("ChaoChe Hall Street Dance Club "));
        click(main, R.id.tv_tab_circle);
        // The circle tab's title changes with the office too.
        assertTrue(visibleTexts(main).contains("Comrades circle"));

        click(main, R.id.tv_tab_me);
        click(tab(main, 3), R.id.tv_office);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Still c2 after confirming with no pick.
        assertEquals("c2", DataHelper.getStringSF(main, "COMPANY_ID"));
    }

    /** Taps the wheel's item the given number of rows below its middle (a wheel shows five rows). */
    private static void tapRowBelow(View wheel, int rows) {
        // For a wheel 500 px high and rows 2: 250 + 2 × 100 = 450, the middle of the lowest of the
        // five rows; x = 10 px lies just inside the wheel's left edge.
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and place make a tap with no movement, so the wheel
        // does not scroll.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
