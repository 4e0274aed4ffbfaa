/*
 * Renders one schedule entry per item_student_timetable_list_item row, putting the week, time
 * span, room, and course plus class name into four text views.
 */
package com.torremex.app.modules.user.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.user.entity.MyTaocanListEntity;

import java.util.List;

/**
 * 类描述：课表列表展开后
 */

public class StudentTimetableListItemAdapter extends BaseQuickAdapter<MyTaocanListEntity.ScheduleListBean, BaseViewHolder> {
    public StudentTimetableListItemAdapter(@Nullable List<MyTaocanListEntity.ScheduleListBean> data) {
        super(R.layout.item_student_timetable_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTaocanListEntity.ScheduleListBean item) {
        helper.setText(R.id.txt_num,item.getWeek());
        // Joins start and end with a dash after two leading spaces; for example, 08:00 and 09:30
        // give "  08:00 - 09:30".
        helper.setText(R.id.txt_time,"  "+item.getStartTime()+" - "+item.getEndTime());
        helper.setText(R.id.txt_classroom,"  "+item.getRoom());//教室
        // The course and class names are separated by one space.
        helper.setText(R.id.txt_title,item.getCourseName()+" "+item.getClassName());
    }
}
