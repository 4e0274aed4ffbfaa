/*
 * A bottom action sheet that offers three fixed leave reasons plus a cancel button. The
 * constructor inflates the layout and wires all four buttons. Tapping a reason sends that reason's
 * localized label to the listener and closes the sheet; cancel only closes it. Callers build it,
 * optionally register a listener, then call show.
 */
package com.torremex.app.modules.add.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.core.utils.AppUtils;

public class SelectLeaveReasonDialog {

    private Dialog dialog;
    private View inflate;
    private LinearLayout ll_0, ll_1, ll_2;
    private TextView tvCancel;
    private DialogOnConfirmListener dialogOnConfirmListener;

    public SelectLeaveReasonDialog(final Context context) {

        // The dialog uses the same ActionSheetDialogStyle as the other dialogs, but this one is
        // anchored to the bottom.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(context).inflate(R.layout.dialog_sel_leave, null);

        ll_0 = inflate.findViewById(R.id.ll_0);
        ll_1 = inflate.findViewById(R.id.ll_1);
        ll_2 = inflate.findViewById(R.id.ll_2);
        tvCancel = inflate.findViewById(R.id.tv_cancel);

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity combined with the full screen width makes the window span the screen edge
        // to edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = AppUtils.getScreenWidth(context); // 宽度
        dialogWindow.setAttributes(lp);

        // The callback receives the translated display text, not a code. Consumers comparing
        // reasons therefore get different strings under different locales.
        ll_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the sheet be used without a listener; a tap on a reason then
                // only dismisses it.
                if (dialogOnConfirmListener != null) {
                    dialogOnConfirmListener.onConfirm(context.getString(R.string.sick));
                }
                dialog.dismiss();
            }
        });

        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnConfirmListener != null) {
                    dialogOnConfirmListener.onConfirm(context.getString(R.string.Have_important_and_urgent_things));
                }
                dialog.dismiss();
            }
        });

        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnConfirmListener != null) {
                    dialogOnConfirmListener.onConfirm(context.getString(R.string.other));
                }
                dialog.dismiss();
            }
        });

        // Cancel never calls the listener, so a consumer cannot tell a cancel from the user simply
        // closing the dialog.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    /**
     * A later call replaces the earlier listener. The field is read when a row is clicked, so it
     * takes effect even after show.
     */
    public void setOnDialogOnConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }

    public interface DialogOnConfirmListener {
        void onConfirm(String reason);
    }
}
