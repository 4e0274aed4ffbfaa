package com.torremex.app.modules.circleoffriends;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the circle tests share: a screen tall enough to show a few dynamics, the Circle tab, its rows, dialogs. */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class CircleTestBase extends ScreenTestBase {

    /** Opens MainActivity's Circle tab; answers its view. */
    static View circle(MainActivity main) {
        click(main, R.id.tv_tab_circle);
        return tab(main, 1).getView();
    }

    /** The texts of the dynamics the Circle tab shows, top down. */
    static List<String> feed(MainActivity main) {
        RecyclerView list = tab(main, 1).getView().findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && title.getVisibility() == View.VISIBLE) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** The Circle tab's row that shows the dynamic with the text. */
    static View row(MainActivity main, String text) {
        return row(tab(main, 1).getView().findViewById(R.id.recyclerView), R.id.tv_title, text);
    }

    /** The list's row whose view with the id shows the text. */
    static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View shown = list.getChildAt(i).findViewById(id);
            if (shown instanceof TextView && text.equals(((TextView) shown).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("the list shows no \"" + text + "\"");
    }

    /** The dialog shown last. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    /** Clicks the view with the id under root (a tab, a dialog, a list row). */
    static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Dialog dialog, int id) {
        click(dialog.getWindow().getDecorView(), id);
    }

    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** Hands the result that the finished screen set back to the screen that started it. */
    static void returnResult(Activity to, Activity finished) {
        assertNotNull(shadowOf(finished).getResultIntent());
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
