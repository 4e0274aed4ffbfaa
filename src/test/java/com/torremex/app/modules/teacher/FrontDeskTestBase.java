package com.torremex.app.modules.teacher;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher's front-desk jobs start from the Message tab's "+" menu and pick in dialogs and lists. */
public abstract class FrontDeskTestBase extends ScreenTestBase {

    /** The teacher logs in, opens the Message tab's "+" menu and taps the entry; returns the main screen. */
    protected static MainActivity teacherOpensPlusMenu(String entry) {
        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_message);
        tab(main, 2).getView().findViewById(R.id.toolbar_img).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the \"+\" menu is open", menu != null && menu.isShowing());
        tapText(menu.getContentView(), entry);
        return main;
    }

    /** Taps the shown row or view with the text (its clickable self or ancestor) in the view tree. */
    protected static void tapText(View root, String text) {
        layOut(root);
        View view = find(root, text);
        assertTrue("no \"" + text + "\" shown", view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text in the dialog that shows it, once it shows. */
    protected static void tapInDialog(String text) {
        waitFor("a dialog showing \"" + text + "\"", () -> dialogShowing(text) != null);
        tapText(dialogShowing(text).getWindow().getDecorView(), text);
    }

    /** Types into the field (or the field inside the view, as in a code entry) of a showing dialog. */
    protected static void typeInDialog(int id, String text) {
        waitFor("a dialog showing the field", () -> dialogField(id) != null);
        View view = dialogField(id);
        while (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            view = group.getChildAt(group.getChildCount() - 1);
        }
        assertTrue("no field to type in", view instanceof EditText);
        ((EditText) view).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialogField(int id) {
        View view = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            view = dialog.isShowing() && dialog.findViewById(id) != null && dialog.findViewById(id).isShown() ? dialog.findViewById(id) : view;
        }
        return view;
    }

    protected static boolean dialogShows(String text) {
        return dialogShowing(text) != null;
    }

    private static Dialog dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                layOut(dialog.getWindow().getDecorView());
                if (find(dialog.getWindow().getDecorView(), text) != null) {
                    return dialog;
                }
            }
        }
        return null;
    }

    protected static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** Lists and pop-ups make their rows on layout; a pop-up's or dialog's window is laid out here as on screen. */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
