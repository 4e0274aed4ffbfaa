/*
 * Binds TeacherCourseHourEntity rows into four text fields: a schedule title, the fee after the
 * currency symbol, the schedule date, and clocked-in over total students such as "12/15". All
 * strings come from the library-provided mContext.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.entity.TeacherCourseHourEntity;

import java.util.List;

public class TeacherCourseHourListAdapter extends BaseQuickAdapter<TeacherCourseHourEntity, BaseViewHolder> {

    public TeacherCourseHourListAdapter(Context context, @Nullable List<TeacherCourseHourEntity> data) {
        super(R.layout.item_teacher_course_hour_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherCourseHourEntity item) {
        // Week day and start time are joined with no space: "Mon", "09:00", "10:00" and hour 2
        // give "Mon09:00-10:00 (2" plus the school_hour string and ")".
        helper.setText(R.id.tv_title, item.getWeekDay() + item.getStartTime() + "-" + item.getEndTime() + " (" + item.getHour() + mContext.getString(R.string.school_hour) + ")");
        helper.setText(R.id.tv_money, mContext.getString(R.string.currency_symbol) + item.getTotalFee());
        helper.setText(R.id.tv_date, item.getScheduleDate());
        helper.setText(R.id.tv_num, item.getClockStuCount() + "/" + item.getAllStuCount());
    }
}
