/*
 * Renders the user's scheduled private lessons, each row showing the teacher avatar, the date with
 * its weekday, the time range, classroom, course and teacher name, and a status button. Only rows
 * with status "2" get a highlighted button registered as a child click, so the host receives taps
 * for those rows alone.
 */
package com.torremex.app.modules.studio.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.studio.entity.ScheduledListEntity;
import com.torremex.app.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class PrivateEductionTimetableRecordListAdapter extends BaseQuickAdapter<ScheduledListEntity, BaseViewHolder> {

    public PrivateEductionTimetableRecordListAdapter(@Nullable List<ScheduledListEntity> data) {
        super(R.layout.item_private_eduction_timetable_record_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduledListEntity item) {
        Glide.with(mContext).load(item.getTeacherAvatar()).apply(Constants.glideHeadOptions).into((ImageView) helper.getView(R.id.user_avatar));

        // The stored date is parsed as yyyy-MM-dd, then shown in the localized Date_format_1
        // pattern followed by the weekday in parentheses.
        Date date=DateUtils.getDate(item.getScheduledDate(),"yyyy-MM-dd");
        helper.setText(R.id.txt_data, DateUtils.getString(date,mContext.getString(R.string.Date_format_1))+" ("+ DateUtils.getStrWeek(mContext,date)+")");

        helper.setText(R.id.txt_time,item.getStartTime()+" - "+item.getEndTime());
        helper.setText(R.id.txt_classroom,item.getClassRoomName());
        helper.setText(R.id.txt_courseName,item.getCourseName());
        helper.setText(R.id.tv_teacherName,item.getTeacherName());

        // Resets the click listener and the background first, since a recycled row may carry the
        // highlighted, clickable state of a status "2" row.
        helper.getView(R.id.txt_state).setOnClickListener(null);
        ((TextView)helper.getView(R.id.txt_state)).setBackground(mContext.getResources().getDrawable(R.drawable.bg_r_25_c_bdc1d2));
        if("1".equals(item.getScheduledStatus())){
            helper.setText(R.id.txt_state,R.string.Appointment);
        } else if("2".equals(item.getScheduledStatus())){
            helper.setText(R.id.txt_state,R.string.cancel_appointment);
            ((TextView)helper.getView(R.id.txt_state)).setBackground(mContext.getResources().getDrawable(R.drawable.bg_r_25_c_6478d3));
            // addOnClickListener makes the button clickable and routes its taps to the adapter's
            // item child click listener with this row's position.
            helper.addOnClickListener(R.id.txt_state);
        } else if("3".equals(item.getScheduledStatus())){
            helper.setText(R.id.txt_state,R.string.Cancelled);
        } else if("4".equals(item.getScheduledStatus())){
            helper.setText(R.id.txt_state,R.string.Dismissed);
        }
    }

}
