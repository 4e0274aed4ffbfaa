/*
 * Bottom-sheet picker with one wheel offering the whole numbers 1 to 10 as strings. The wheel is
 * filled in the constructor, so it is ready without a separate setData call. Confirm always
 * dismisses the sheet and then passes the selected string to the listener if one is set.
 */
package com.torremex.app.modules.teacher.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.widget.wheelview.WheelView;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectClassHoursDialog {
    private Dialog dialog;
    private View view;
    private WheelView wv1;
    private TextView tvCancel,tvOk;
    private List<String> listStr1 = new ArrayList<>();
    private DialogOnConfirmListener dialogOnConfirmListener;

    public SelectClassHoursDialog(Context context) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_class_hours_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = AppUtils.getScreenWidth(context);
        layoutParams.height = AppUtils.dip2px(context, 250);
        window.setAttributes(layoutParams);

        wv1 =  view.findViewById(R.id.wv1);
        tvCancel =  view.findViewById(R.id.tv_cancel);
        tvOk =  view.findViewById(R.id.tv_ok);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the sheet closes even when no listener is registered.
                dialog.dismiss();
                if (dialogOnConfirmListener !=null){
                    // setData always leaves ten entries, so the wheel position indexes a value:
                    // position 0 gives "1" and position 9 gives "10".
                    dialogOnConfirmListener.onConfirm( listStr1.get(wv1.getSelectedPosition()));
                }
            }
        });


        setData();
    }


    public void show() {
        dialog.show();
    }

    public void setOnDialogConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }

    /**
     * Clears before refilling, so repeated calls still leave exactly ten entries, then resets the
     * wheel to the first value.
     */
    public void setData() {

        listStr1.clear();
        for (int i=1;i<=10;i++){
            listStr1.add(String.valueOf(i));
        }
        wv1.setItems(listStr1, 0);
    }

    public interface DialogOnConfirmListener {
        /**
         * time receives the chosen entry, a string from "1" to "10".
         */
        void onConfirm(String time);
    }
}
