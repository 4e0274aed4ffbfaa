/*
 * Wraps an AlertDialog holding a message and an optional delete checkbox, and reports the user's
 * choice through a DialogConfirmListener. The positive button reports whether the checkbox was
 * both shown and ticked; the negative button reports a cancel. Both buttons close the dialog
 * through AlertDialog's default behaviour after their callback. show() also recolours the two
 * buttons.
 */
package com.torremex.app.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torremex.app.R;

public class ConfirmDeleteDialog {

    private DialogConfirmListener dialogConfirmListener;
    private AlertDialog dialog;
    private CheckBox cbDel;
    private TextView tvMessage;
    private Context context;

    public interface DialogConfirmListener {
        void onConfirm(boolean ifDel);

        void onCanael();
    }

    public ConfirmDeleteDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.Warm_prompt)
                .setPositiveButton(R.string.determine, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialogConfirmListener != null) {
                            // A checkbox hidden with GONE always reports false, whatever its
                            // checked state.
                            dialogConfirmListener.onConfirm(cbDel.getVisibility() != View.GONE && cbDel.isChecked());
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialogConfirmListener != null) {
                            dialogConfirmListener.onCanael();
                        }
                    }
                }).create();
        // The context is kept for looking up button colours in show().
        this.context = context;
        View viewDialog = View.inflate(context, R.layout.view_confirm_delete_dialog_checkbox, null);

        cbDel = (CheckBox) viewDialog.findViewById(R.id.cb_del);
        tvMessage = (TextView) viewDialog.findViewById(R.id.tv_message);
        dialog.setView(viewDialog);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }


    public void show() {
        dialog.show();
        // AlertDialog creates its buttons only when shown, so the colours are set after show();
        // getButton returns null before that.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.color_33));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.color_9c));

    }

    /**
     * Returns this, so the listener can be chained onto the constructor.
     */
    public ConfirmDeleteDialog setOnDialogConfirmListener(DialogConfirmListener dialogConfirmListener) {
        this.dialogConfirmListener = dialogConfirmListener;
        return this;
    }

}
