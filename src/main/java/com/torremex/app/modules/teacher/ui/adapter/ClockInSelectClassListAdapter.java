/*
 * Lists ClockInCourseEntity items as checkable class rows, reading the checkbox's checked and
 * enabled states from the entity on every bind. Selection therefore lives in the data list, and
 * the host changes an item and refreshes it to change a row. Taps on the label or on the checkbox
 * go to the item-child click listener.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.entity.ClockInCourseEntity;

import java.util.List;

public class ClockInSelectClassListAdapter extends BaseQuickAdapter<ClockInCourseEntity, BaseViewHolder> {

    public ClockInSelectClassListAdapter(List<ClockInCourseEntity> data) {
        super(R.layout.item_clockin_class_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInCourseEntity item) {
        helper.setChecked(R.id.cb_selcect,item.isSelected());
        // Label is course, class, start-end time and the student count in parentheses, e.g. "Piano
        // A1 18:00-19:00 (12)".
        helper.setText(R.id.tv_ClassName, item.getCourseName()+" "+item.getClassName()+" "+item.getStudyStartTime()
                +"-"+item.getStudyEndTime()+" ("+item.getClassStudentCount()+")");
        helper.addOnClickListener(R.id.tv_ClassName);
        helper.addOnClickListener(R.id.cb_selcect);
        helper.getView(R.id.cb_selcect).setEnabled(item.isEnabled());
    }
}
