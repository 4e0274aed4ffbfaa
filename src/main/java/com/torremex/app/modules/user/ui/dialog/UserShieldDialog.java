/*
 * Shows a bottom action sheet with either a pingbi toggle row or a message-list row, plus cancel.
 * The constructor inflates the layout, pins the window to the bottom at full screen width and
 * wires the three clicks. After that, showPingbi or showMsssageList makes one row visible and
 * opens the dialog. The status given to showPingbi is kept and read back on click to send the
 * opposite status to the listener. Every button dismisses the dialog, and with no listener set the
 * clicks only dismiss.
 */
package com.torremex.app.modules.user.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.core.utils.AppUtils;

/**
 * describe: 屏蔽消息列表提示框
 */
public class UserShieldDialog {
    private TextView tv_pingdi;
    private TextView tv_message_list;
    private TextView tvCancel;
    private View inflate;
    private Dialog dialog;
    /**
     * Optional; it should be set before showing so that a click reaches the caller.
     */
    private DialogOnSelectedListener dialogOnSelectedListener;


    public void setOnSelectedListener(DialogOnSelectedListener listener) {
        dialogOnSelectedListener = listener;
    }

    public interface DialogOnSelectedListener {
        void onPingbi(String status);
        void onMessageList();
    }

    public UserShieldDialog(Context context) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(context).inflate(R.layout.dialog_timetable_more, null);
        tv_pingdi = inflate.findViewById(R.id.tv_pingdi);
        tv_message_list = inflate.findViewById(R.id.tv_message_list);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Stretching the width to the screen and using bottom gravity makes the dialog span the
        // full bottom edge.
        lp.width = AppUtils.getScreenWidth(context);
        dialogWindow.setAttributes(lp);
        tv_pingdi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogOnSelectedListener != null) {
                    String status = "1";
                    // Null, "" or "0" sends "1"; any other value, such as "1", sends "0".
                    if (TextUtils.isEmpty(isPingbi) || "0".equals(isPingbi)){
                        status = "1";
                    }else {
                        status = "0";
                    }
                    dialogOnSelectedListener.onPingbi(status);
                }
                dialog.dismiss();
            }
        });
        tv_message_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogOnSelectedListener != null) {
                    dialogOnSelectedListener.onMessageList();
                }
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Last status passed to showPingbi; it stays null if only showMsssageList has been called.
     */
    private String isPingbi;

    public void showPingbi(String status) {
        tv_pingdi.setVisibility(View.VISIBLE);
        tv_message_list.setVisibility(View.GONE);
        isPingbi = status;
        // Chooses the label by the same rule the click uses, so the text matches the status that
        // will be sent.
        if (TextUtils.isEmpty(status) || "0".equals(status)){
            tv_pingdi.setText(R.string.Shield_TA_dynamics);
        }else {
            tv_pingdi.setText(R.string.Unblock_the_dynamics_of_TA);
        }
        dialog.show();
    }

    public void showMsssageList() {
        tv_pingdi.setVisibility(View.GONE);
        tv_message_list.setVisibility(View.VISIBLE);
        dialog.show();

    }

}
