/*
 * A reusable centered dialog with two editable text fields, a title and remarks, and submit and
 * cancel buttons. The constructor inflates and wires everything, so the dialog is ready once
 * built. setContent can prefill both fields before show is called. On submit, the current text of
 * both fields goes to the registered listener and the dialog closes.
 */
package com.torremex.app.modules.add.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.core.utils.AppUtils;

public class SelectDynamicHrefDialog {

    private Dialog dialog;
    private View inflate;
    private TextView tv_submit;
    private EditText et_remarks,et_title;
    private TextView tvCancel;
    private DialogOnConfirmListener dialogOnConfirmListener;

    public SelectDynamicHrefDialog(final Context context) {

        // The style resource controls the dialog's frame and animation; the content view below
        // replaces its default body.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(context).inflate(R.layout.dialog_sel_dynamic_href, null);

        tv_submit = inflate.findViewById(R.id.tv_submit);
        et_remarks = inflate.findViewById(R.id.et_remarks);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        et_title = inflate.findViewById(R.id.et_title);

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is the screen width minus AppUtils.dip2px(context, 80), which leaves a margin
        // on both sides of the centered window.
        lp.width = AppUtils.getScreenWidth(context) - AppUtils.dip2px(context, 80); // 宽度
        dialogWindow.setAttributes(lp);

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional and is read at click time, so it can be registered
                // before or after show. Without one, submit still closes the dialog.
                if (dialogOnConfirmListener != null) {
                    // Field texts are passed as they are, untrimmed; empty fields arrive as empty
                    // strings, never null.
                    dialogOnConfirmListener.onConfirm(et_title.getText().toString(),et_remarks.getText().toString());
                }
                // The dialog closes after the callback returns, so a listener cannot keep it open.
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The caret is moved to the end of each prefilled field; the isEmpty guards skip this for null
     * or empty values, where there is no text to move past.
     */
    public void setContent(String title, String remarks) {
        et_title.setText(title);
        et_remarks.setText(remarks);
        if (!TextUtils.isEmpty(title)) {
            et_title.setSelection(title.length());
        }
        if (!TextUtils.isEmpty(remarks)) {
            et_remarks.setSelection(remarks.length());
        }
    }

    public void show() {
        dialog.show();
    }

    public void setOnDialogOnConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }

    public interface DialogOnConfirmListener {
        void onConfirm(String title, String remarks);
    }
}
