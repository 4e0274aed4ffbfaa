/*
 * Inflates dialog_select_sex into a full-width Dialog at the bottom of the screen. Tapping a
 * choice closes the sheet and reports the tapped view's text, while cancel only closes it. The
 * reported value is whatever text the layout shows, so changing a label changes what the listener
 * receives.
 */
package com.torremex.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.core.utils.AppUtils;

/**
 * Bottom sheet to pick a sex: the listener gets the label tapped (male or female), which is also
 * the value sent to the server.
 */
public class SelectSexDialog {

    public interface DialogOnConfirmListener {
        void onConfirm(String sex);
    }

    private final Dialog dialog;
    /**
     * Read when a choice is tapped, so it may be set any time before the tap; when null, a tap
     * only closes the sheet.
     */
    private DialogOnConfirmListener dialogOnConfirmListener;

    public SelectSexDialog(Context context) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_sex, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = AppUtils.getScreenWidth(context);
        window.setAttributes(layoutParams);

        TextView tvMale = (TextView) view.findViewById(R.id.tv_male);
        TextView tvFemale = (TextView) view.findViewById(R.id.tv_female);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        // One listener serves both choices; the cast holds because it is attached only to the two
        // TextViews below.
        View.OnClickListener pick = v -> {
            dialog.dismiss();
            if (dialogOnConfirmListener != null) {
                dialogOnConfirmListener.onConfirm(((TextView) v).getText().toString());
            }
        };
        tvMale.setOnClickListener(pick);
        tvFemale.setOnClickListener(pick);
    }

    public void setOnDialogOnConfirmListener(DialogOnConfirmListener listener) {
        this.dialogOnConfirmListener = listener;
    }

    public void show() {
        dialog.show();
    }
}
