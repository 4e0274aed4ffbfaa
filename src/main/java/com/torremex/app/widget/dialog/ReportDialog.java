/*
 * A fixed-width 268dp dialog with a text and confirm and cancel buttons. Confirm hands back the
 * Integer given to setValue and closes the dialog; cancel only closes it. The three constructors
 * differ only in whether they preset the text and the confirm label after init builds the views.
 */
package com.torremex.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.core.utils.AppUtils;

/**
 * 这是一个公共的dialog
 */

public class ReportDialog {

    private Dialog dialog;
    private View inflate;

    private TextView tv_confirm;
    private TextView tv_cancel;

    /**
     * Passed back unchanged on confirm, or null if setValue was never called.
     */
    private Integer value;

    public void setValue(Integer value) {
        this.value = value;
    }

    private DialogOnConfirmListener dialogOnConfirmListener;

    private TextView tv_content;

    public interface DialogOnConfirmListener {
        void onConfirm(Integer value);
    }

    public ReportDialog(final Context context) {
        init(context);
    }

    public ReportDialog(final Context context, final String content) {
        init(context);
        // init must run first because it creates tv_content.
        tv_content.setText(content);
    }

    public ReportDialog(final Context context, final String content, final String confirmText) {
        init(context);
        tv_content.setText(content);
        tv_confirm.setText(confirmText);
    }

    /**
     * Builds a new Dialog and view tree. Every constructor calls it once, before touching any view
     * field.
     */
    private void init(Context context) {
        dialog = new Dialog(context, R.style.ContainerGroupDialogStyle);
        inflate = LayoutInflater.from(context).inflate(R.layout.dialog_report, null);

        tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);

        tv_content = (TextView) inflate.findViewById(R.id.tv_content);

        dialog.setContentView(inflate);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = AppUtils.dip2px(context, 268);
        window.setAttributes(attributes);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnConfirmListener != null) {
                    // The listener is read when the button is tapped, so it may be set after
                    // construction.
                    dialogOnConfirmListener.onConfirm(value);
                }
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }



    public void setOnConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }


    public void show() {
        dialog.show();
    }
}
