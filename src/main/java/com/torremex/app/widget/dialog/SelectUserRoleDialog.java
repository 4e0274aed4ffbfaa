/*
 * Inflates dialog_select_user_role into a Dialog at the bottom of the screen, widened to the
 * screen width. Each choice closes the sheet and passes its own displayed text to the listener,
 * while cancel closes it without a call. Because the text is the value, any localisation of the
 * labels reaches the listener as is.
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
 * Bottom sheet to switch role: the listener gets the label tapped (R.string.Student or
 * R.string.teacher), which the settings screen matches against the user's roles.
 */
public class SelectUserRoleDialog {

    public interface DialogOnConfirmListener {
        void onConfirm(String type);
    }

    private final Dialog dialog;
    private DialogOnConfirmListener dialogOnConfirmListener;

    public SelectUserRoleDialog(Context context) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_user_role, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = AppUtils.getScreenWidth(context);
        window.setAttributes(layoutParams);

        TextView tvStudent = (TextView) view.findViewById(R.id.tv_student);
        TextView tvTeacher = (TextView) view.findViewById(R.id.tv_teacher);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        // Shared by both choices: the tapped view is cast to TextView, which holds because only
        // tv_student and tv_teacher get this listener.
        View.OnClickListener pick = v -> {
            // Dismissing first means the sheet is already closing when the listener runs.
            dialog.dismiss();
            if (dialogOnConfirmListener != null) {
                dialogOnConfirmListener.onConfirm(((TextView) v).getText().toString());
            }
        };
        tvStudent.setOnClickListener(pick);
        tvTeacher.setOnClickListener(pick);
    }

    public void setOnDialogOnConfirmListener(DialogOnConfirmListener listener) {
        this.dialogOnConfirmListener = listener;
    }

    public void show() {
        dialog.show();
    }
}
