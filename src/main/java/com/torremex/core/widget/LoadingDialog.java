package com.torremex.core.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The one modal loading spinner of the app.
 */
public class LoadingDialog {
    private static Dialog mDialog;

    /**
     * Shows the spinner over the given activity, replacing one still showing; nothing is shown
     * over an activity that is finishing or destroyed.
     */
    public static Dialog showWaittingDialog(Context context) {
        closeWaittingDialog();
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return null;
        }
        mDialog = new Dialog(context);
        if (context instanceof Activity) {
            mDialog.setOwnerActivity((Activity) context);
        }
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(new ProgressBar(context));
        mDialog.setCancelable(false);
        mDialog.show();
        return mDialog;
    }

    /**
     * Dismisses the spinner; does nothing when none is showing.
     */
    public static void closeWaittingDialog() {
        Dialog dialog = mDialog;
        mDialog = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Activity owner = dialog.getOwnerActivity();
        if (owner == null || !owner.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
