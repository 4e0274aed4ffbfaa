/*
 * Shows a confirm box before every circle-of-friends message is cleared, reusing the dialog_report
 * layout. The constructor rewrites that layout's message and confirm texts, fixes the window width
 * and wires both buttons, so show() only has to display the prebuilt dialog. Confirm calls
 * onMessageClear on the listener when one is set and then dismisses; cancel only dismisses.
 */
package com.torremex.app.modules.circleoffriends.ui.dialog;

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
 * Asks before all circle-of-friends messages are cleared.
 */
public class DynamicMessageClearDialog {

    private Dialog dialog;
    private View inflate;

    private TextView tv_confirm;
    private TextView tv_cancel;
    private TextView tv_content;

    private DialogOnSelectedListener dialogOnSelectedListener;

    public interface DialogOnSelectedListener {
        void onMessageClear();
    }

    public DynamicMessageClearDialog(final Context context) {
        dialog = new Dialog(context, R.style.ContainerGroupDialogStyle);
        inflate = LayoutInflater.from(context).inflate(R.layout.dialog_report, null);

        tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        // Overrides the texts dialog_report carries, so the same layout can serve this prompt.
        tv_content.setText(R.string.Are_you_sure_you_want_to_clear_all_messages);
        tv_confirm.setText(R.string.Clear);

        dialog.setContentView(inflate);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 268 dp converted to pixels for this screen; at a density of 2 that is 536 px.
        attributes.width = AppUtils.dip2px(context, 268);
        window.setAttributes(attributes);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, nothing is cleared, but the dialog still closes.
                if (dialogOnSelectedListener != null) {
                    dialogOnSelectedListener.onMessageClear();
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

    public void setOnSelectedListener(DialogOnSelectedListener dialogOnSelectedListener) {
        this.dialogOnSelectedListener = dialogOnSelectedListener;
    }

    /**
     * Can be called again after a dismiss, since the same dialog object is kept.
     */
    public void show() {
        dialog.show();
    }
}
