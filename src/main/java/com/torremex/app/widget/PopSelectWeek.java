/*
 * Builds a week-picker sheet entirely in code: a row of cancel and confirm buttons above a
 * WheelView, in a Dialog pinned to the bottom of the screen at full screen width. The constructor
 * does all the wiring; the caller registers the callback through setNegativeButton and then opens
 * the sheet with showLoading. The callback fires only from confirm, so cancelling or closing the
 * sheet any other way reports nothing.
 */
package com.torremex.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.widget.wheelview.WheelView;
import com.torremex.core.utils.AppUtils;

import java.util.List;

/**
 * Bottom sheet to pick a week from a wheel of week labels. It opens on the given week (1-based);
 * confirming reports the picked wheel index (week number minus one).
 */
public class PopSelectWeek {

    public interface ISelectButton {
        void onItemSelected(int selectedIndex);
    }

    private final Dialog dialog;
    private final WheelView wheelView;
    /**
     * Set after construction; the confirm lambda reads it at click time, so it may be registered
     * before or after the sheet is opened.
     */
    private ISelectButton selectButton;

    public PopSelectWeek(Activity activity, List<String> weeks, int week) {
        dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(activity, R.string.cancel);
        TextView confirm = button(activity, R.string.determine);
        // Zero width with weight 1 on both buttons splits the row into two equal halves, whatever
        // the label lengths.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);

        wheelView = new WheelView(activity, null);
        // The wheel is zero-based while week is one-based, so week 3 starts the wheel on the third
        // label, index 2.
        wheelView.setItems(weeks, week - 1);
        content.addView(wheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(content);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Widening the window to the screen width lets the sheet span edge to edge at the bottom.
        attributes.width = AppUtils.getScreenWidth(activity);
        window.setAttributes(attributes);

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // With no week labels the wheel has no real selection, so nothing is reported; the
            // sheet still closes.
            if (selectButton != null && !weeks.isEmpty()) {
                selectButton.onItemSelected(wheelView.getSelectedPosition());
            }
        });
    }

    /**
     * Opens the sheet.
     */
    public void showLoading() {
        dialog.show();
    }

    public void setNegativeButton(ISelectButton selectButton) {
        this.selectButton = selectButton;
    }

    private static TextView button(Activity activity, int textRes) {
        TextView view = new TextView(activity);
        view.setText(textRes);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        // 12 dp converted to pixels for the current density, applied on all four sides to enlarge
        // the touch area.
        int padding = AppUtils.dip2px(activity, 12);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
