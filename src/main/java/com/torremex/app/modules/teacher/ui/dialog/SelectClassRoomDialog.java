/*
 * Bottom-sheet picker with one wheel listing classrooms by name. setData copies the entities and
 * their names into parallel lists, so the wheel position selects the matching classroom. Confirm
 * always dismisses the sheet and reports the selected classroom only when a listener is set and
 * rooms are present.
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
import com.torremex.app.modules.teacher.entity.TeacherClassRoomEntity;
import com.torremex.app.widget.wheelview.WheelView;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectClassRoomDialog {
    private Dialog dialog;
    private View view;
    private WheelView wv1;
    private TextView tvCancel, tvOk;
    private List<String> listStr1 = new ArrayList<>();
    private List<TeacherClassRoomEntity> listDate = new ArrayList<>();
    private DialogOnConfirmListener dialogOnConfirmListener;

    public SelectClassRoomDialog(Context context) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_class_room_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = AppUtils.getScreenWidth(context);
        layoutParams.height = AppUtils.dip2px(context, 250);
        window.setAttributes(layoutParams);

        wv1 = (WheelView) view.findViewById(R.id.wv1);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvOk = (TextView) view.findViewById(R.id.tv_ok);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The isEmpty check keeps an empty list from being indexed; with no rooms, confirm
                // just closes the sheet without a callback.
                if (dialogOnConfirmListener != null && !listDate.isEmpty()) {
                    dialogOnConfirmListener.onConfirm(listDate.get(wv1.getSelectedPosition()));
                }
            }
        });

    }


    public void show() {
        dialog.show();
    }

    public void setOnDialogConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }

    /**
     * Replaces the stored rooms, and a non-empty list resets the wheel to the first room. Null or
     * empty clears the stored rooms, so a later confirm sends nothing.
     */
    public void setData(List<TeacherClassRoomEntity> listTemp) {

        listDate.clear();
        listStr1.clear();
        if (listTemp != null && listTemp.size() > 0) {
            listDate.addAll(listTemp);
            // Names are read from listDate after the copy, so index i of listStr1 always names
            // listDate entry i.
            for (TeacherClassRoomEntity classRoomEntity : listDate) {
                listStr1.add(classRoomEntity.getName());
            }
            wv1.setItems(listStr1, 0);
        }
    }

    public interface DialogOnConfirmListener {
        /**
         * Called after dismissal with the entity under the wheel.
         */
        void onConfirm(TeacherClassRoomEntity classRoomEntity);
    }
}
