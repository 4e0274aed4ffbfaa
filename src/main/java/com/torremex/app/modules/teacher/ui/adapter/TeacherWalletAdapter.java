/*
 * Shows one wallet row per course class: the course and class name, a price cell, and the monthly
 * and yearly hour counts. The advanced flag puts the price cell in one of two modes: a tappable
 * details link or a plain per-hour price.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.entity.TeacherWalletEntity;

import java.util.List;

public class TeacherWalletAdapter extends BaseQuickAdapter<TeacherWalletEntity.CourseClassListBean, BaseViewHolder> {

    public TeacherWalletAdapter( @Nullable List<TeacherWalletEntity.CourseClassListBean> data) {
        super(R.layout.item_teacher_wallet,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherWalletEntity.CourseClassListBean item) {
        helper.setText(R.id.tv_course_1, item.getCourseName() + " " + item.getClassName());
        // Only the exact string "1" selects the link mode; null or any other value takes the price
        // branch.
        if ( "1".equals(item.getAdvanced())){
            helper.addOnClickListener(R.id.tv_course_hourPrice);
            helper.setText(R.id.tv_course_hourPrice,R.string.see_details);
            helper.setTextColor(R.id.tv_course_hourPrice,mContext.getResources().getColor(R.color.color_579FFB));
        }else {
            // Rows are recycled, so clearing the listener stops a row once bound as a link from
            // still reacting to taps.
            helper.setOnClickListener(R.id.tv_course_hourPrice,null);
            helper.setText(R.id.tv_course_hourPrice, item.getHourPrice() + mContext.getString(R.string.Yuan_class_hour));
            helper.setTextColor(R.id.tv_course_hourPrice,mContext.getResources().getColor(R.color.color_99));
        }
        // String.valueOf is needed because a bare int passed to setText would be read as a string
        // resource id.
        helper.setText(R.id.tv_course_2, String.valueOf(item.getCourseMonthHour()));
        helper.setText(R.id.tv_course_3, String.valueOf(item.getCourseYearHour()));


    }
}
