/*
 * Bottom-sheet picker for a start and an end time of day: two hour wheels (0 to 23) and two minute
 * wheels (00 to 59), preset to 8:00 and 9:00. Confirm builds "H:mm" strings and accepts them only
 * if the end is strictly later than the start; it then reports them and dismisses the sheet.
 * Otherwise a notice is shown and the sheet stays open. Confirm does nothing while no listener is
 * set.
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

/**
 * 开始结束时间
 *
 */
public class TeacherSelectTimeDialog {

    private Dialog dialog;
    private View view;
    private WheelView wv1, wv2, wv3, wv4;
    private TextView tvCancel, tvOk;

    private String startTime;
    private String endTime;

    private DialogOnConfirmListener dialogOnConfirmListener;

    public TeacherSelectTimeDialog(final Context context) {
        dialog = new Dialog(context, R.style.ContainerGroupDialogStyle);

        view = LayoutInflater.from(context).inflate(R.layout.dialog_teacher_select_time, null);
        dialog.setContentView(view);


        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = AppUtils.getScreenWidth(context);
        layoutParams.height = AppUtils.dip2px(context, 260);
        window.setAttributes(layoutParams);


        wv1 = (WheelView) view.findViewById(R.id.wv1);
        wv2 = (WheelView) view.findViewById(R.id.wv2);
        wv3 = (WheelView) view.findViewById(R.id.wv3);
        wv4 = (WheelView) view.findViewById(R.id.wv4);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvOk = (TextView) view.findViewById(R.id.tv_ok);

        // The hour lists start at 0, so the index equals the hour: index 8 preselects 8 and index
        // 9 preselects 9.
        wv1.setItems(getHour(), 8);
        wv2.setItems(getMinute(), 0);

        wv3.setItems(getHour(), 9);
        wv4.setItems(getMinute(), 0);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialogOnConfirmListener != null) {

                    String startHour = wv1.getSelectedItem().substring(0, wv1.getSelectedItem().length());

                    String startMinute = wv2.getSelectedItem().substring(0, wv2.getSelectedItem().length());

                    String endHour = wv3.getSelectedItem().substring(0, wv3.getSelectedItem().length());

                    String endMinute = wv4.getSelectedItem().substring(0, wv4.getSelectedItem().length());
                    // Hours carry no leading zero but minutes always have two digits, so these
                    // strings are 4 or 5 characters long, e.g. "8:05" or "14:30".
                    startTime = startHour + ":" + startMinute;
                    endTime = endHour + ":" + endMinute;
                    // Padding to 5 characters makes string order match time order. "9:30" against
                    // "10:00" compares '9' with '1' and wrongly ranks 9:30 later, while "09:30"
                    // against "10:00" ranks it earlier.
                    String endTime1 = endTime.length() == 4 ? "0" + endTime : endTime;
                    String startTime1 = startTime.length() == 4 ? "0" + startTime : startTime;
                    // The test is strictly greater, so an end equal to the start is rejected. The
                    // listener still receives the unpadded strings.
                    if (endTime1.compareTo(startTime1) > 0) {
                        dialogOnConfirmListener.onConfirm(startTime, endTime);
                        dialog.dismiss();
                    } else {
                        AppUtils.makeText(context, R.string.Class_time_must_be_longer_than_class_time);
                    }


                }
            }
        });


    }

    public void show() {
        dialog.show();
    }

    public void setOnDialogOnConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }

    /**
     * Returns "0" to "23" without padding.
     */
    private ArrayList getHour() {
        ArrayList list = new ArrayList();
        for (int i = 0; i <= 23; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private ArrayList getMinute() {
        ArrayList list = new ArrayList();
        for (int i = 0; i < 60; i++) {
            // Minutes below ten get a leading zero, giving "00" to "59".
            list.add(String.valueOf(i < 10 ? "0" + i : i));
        }
        return list;
    }

    public interface DialogOnConfirmListener {
        void onConfirm(String startTime, String endTime);
    }
}
