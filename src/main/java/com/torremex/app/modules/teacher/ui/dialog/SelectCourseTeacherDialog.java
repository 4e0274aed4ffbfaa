/*
 * Bottom-sheet picker with two linked wheels: courses by name, and the teachers of the selected
 * course. setData fills both and starts on the first course, and turning the course wheel refills
 * the teacher wheel through setStr2List. Confirm reports the course and teacher under the two
 * wheels, or shows a notice and stays open when the chosen course has no teachers. Each wheel's
 * strings are built alongside an entity list in the same order, so a wheel position indexes the
 * entity directly.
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
import com.torremex.app.modules.studio.entity.PrivateCourseTeacherListEntity;
import com.torremex.app.widget.wheelview.WheelView;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCourseTeacherDialog {
    private Dialog dialog;
    private View view;
    private WheelView wv1, wv2;
    private TextView imgCancel, imgOk;
    private List<String> listStr1 = new ArrayList<>();
    private List<String> listStr2 = new ArrayList<>();
    private List<PrivateCourseTeacherListEntity> listDate = new ArrayList<>();
    private List<PrivateCourseTeacherListEntity.TeachersBean> list2Date = new ArrayList<>();
    private DialogOnConfirmListener dialogOnConfirmListener;

    public SelectCourseTeacherDialog(final Context context) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_course_teacher_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = AppUtils.getScreenWidth(context);
        // The sheet spans the full screen width, is 250 dp tall and is anchored to the bottom of
        // the screen.
        layoutParams.height = AppUtils.dip2px(context, 250);
        window.setAttributes(layoutParams);

        wv1 = (WheelView) view.findViewById(R.id.wv1);
        wv2 = (WheelView) view.findViewById(R.id.wv2);
        imgCancel = (TextView) view.findViewById(R.id.img_cancel);
        imgOk = (TextView) view.findViewById(R.id.img_ok);


        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the selected course has no teachers, or no data was set, there is nothing
                // to pick, so the notice is shown and the sheet stays open.
                if (list2Date.size() == 0) {
                    AppUtils.makeText(context, R.string.There_is_no_teacher_for_this_course_Please_choose_another_course);
                } else {

                    dialog.dismiss();
                    if (dialogOnConfirmListener != null) {
                        // Both entities are read by wheel position. listDate is non-empty here
                        // because list2Date is only ever filled from one of its courses.
                        PrivateCourseTeacherListEntity privateCourseTeacherListEntity = listDate.get(wv1.getSelectedPosition());
                        PrivateCourseTeacherListEntity.TeachersBean teachersBean = list2Date.get(wv2.getSelectedPosition());
                        dialogOnConfirmListener.onConfirm(privateCourseTeacherListEntity,teachersBean);
                    }
                }
            }
        });


        wv1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                // Each course change replaces the teacher list and returns the teacher wheel to
                // its first entry.
                PrivateCourseTeacherListEntity privateCourseTeacherListEntity = listDate.get(wv1.getSelectedPosition());
                setStr2List(privateCourseTeacherListEntity.getTeachers());
            }
        });


    }


    public void show() {
        dialog.show();
        // Applies the rule of setStr2List again on show; before any setData the teacher list is
        // empty, so the wheel is hidden.
        if (listStr2.size() == 0) {
            wv2.setVisibility(View.INVISIBLE);
        } else {
            wv2.setVisibility(View.VISIBLE);
        }

    }

    public void setOnDialogConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }

    /**
     * Replaces all data. A non-empty list starts the course wheel at index 0 and loads the first
     * course's teachers, while null or empty clears the teachers and hides their wheel.
     */
    public void setData(List<PrivateCourseTeacherListEntity> list1) {

        listDate.clear();
        listStr1.clear();

        if (list1 != null && list1.size() > 0) {
            listDate.addAll(list1);
            for (PrivateCourseTeacherListEntity privateCourseTeacherListEntity : list1) {
                listStr1.add(privateCourseTeacherListEntity.getCourseName());
            }
            wv1.setItems(listStr1, 0);
        }

        if (list1 != null && list1.size() > 0) {
            setStr2List(list1.get(0).getTeachers());
        } else {
            setStr2List(null);
        }


    }

    /**
     * Null is treated like an empty list. INVISIBLE hides the teacher wheel while keeping its
     * space in the layout whenever no teachers remain.
     */
    private void setStr2List(List<PrivateCourseTeacherListEntity.TeachersBean> list) {


        listStr2.clear();
        list2Date.clear();

        if (list != null && list.size() > 0) {
            list2Date.addAll(list);
            for (PrivateCourseTeacherListEntity.TeachersBean teachersBean : list) {
                listStr2.add(teachersBean.getTeacherName());
            }

        }
        wv2.setItems(listStr2, 0);

        if (listStr2.size() == 0) {
            wv2.setVisibility(View.INVISIBLE);
        } else {
            wv2.setVisibility(View.VISIBLE);
        }

    }

    public interface DialogOnConfirmListener {
        /**
         * Receives the selected course and one of its teachers after the sheet is dismissed.
         */
        void onConfirm(PrivateCourseTeacherListEntity privateCourseTeacherListEntity ,PrivateCourseTeacherListEntity.TeachersBean teachersBean);
    }
}
