/*
 * Binds timetable entries into a separate layout with the same date, title, time, week, room and
 * kexiao fields, adding a homework label and a play icon. Taps on the homework label, and on the
 * week label when a video exists, go to the adapter's item-child click listener.
 */
package com.torremex.app.modules.studio.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.studio.entity.TimetableEntity;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.utils.UserHelper;

import java.util.List;

public class TimetableListTeacherUserAdapter extends BaseQuickAdapter<TimetableEntity,BaseViewHolder> {
    public TimetableListTeacherUserAdapter(@Nullable List<TimetableEntity> data) {
        super(R.layout.item_timetable_list_teacher_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimetableEntity item) {
        helper.setText(R.id.txt_date,DateUtils.getString(DateUtils.getDate(item.getScheduleDate(),"yyyy-MM-dd"),"MM/dd"));
        helper.setText(R.id.txt_title,item.getCourseName()+" "+item.getClassName());
        helper.setText(R.id.txt_time,"  "+item.getStartTime()+" - "+item.getEndTime());
        helper.setText(R.id.txt_num,item.getWeek());
        helper.setText(R.id.txt_classroom,"  "+item.getRoom());
        helper.setText(R.id.txt_kexiao,item.getKexiao()+mContext.getString(R.string.school_hour));
        // The homework label is visible only with homework permission and gone otherwise, but its
        // click is registered either way.
        helper.setGone(R.id.txt_homework,UserHelper.haveHomeWorkPermission(mContext));
        helper.addOnClickListener(R.id.txt_homework);

        helper.setGone(R.id.img_play,!TextUtils.isEmpty(item.getVideoId()));
        // The week label's listener is cleared first because rows are recycled. It becomes
        // clickable again only when the entry has a video id, the same condition that shows the
        // play icon.
        helper.setOnClickListener(R.id.txt_num, null);
        if(!TextUtils.isEmpty(item.getVideoId())){//判断视频ID
            helper.addOnClickListener(R.id.txt_num);
        }

    }
}
