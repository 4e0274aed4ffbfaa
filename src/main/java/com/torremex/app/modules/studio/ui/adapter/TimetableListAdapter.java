/*
 * Binds timetable entries into rows showing the date, course and class, time range, week, room and
 * kexiao hours, plus a state label. The label's text, background and tap action depend on the
 * entry. A non-empty yue status picks the label; otherwise, when leave mode is on, the leave
 * status picks it and may open a leave screen directly. In every other case the shangke text is
 * shown.
 */
package com.torremex.app.modules.studio.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.add.ui.activity.LeaveApplyActivity;
import com.torremex.app.modules.add.ui.activity.LeaveApplyDetailsActivity;
import com.torremex.app.modules.studio.entity.TimetableEntity;
import com.torremex.app.utils.DateUtils;

import java.util.List;

public class TimetableListAdapter extends BaseQuickAdapter<TimetableEntity,BaseViewHolder> {
    /**
     * Off by default, so leave statuses are ignored until setLeave(true) is called. Rows already
     * on screen keep their state until they are bound again.
     */
    private boolean isLeave = false;
    public TimetableListAdapter(@Nullable List<TimetableEntity> data) {
        super(R.layout.item_timetable_list, data);
    }

    public void setLeave(boolean leave) {
        isLeave = leave;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimetableEntity item) {
        // The schedule date is parsed with the yyyy-MM-dd pattern and re-formatted as MM/dd, so
        // only month and day, separated by a slash, are shown.
        helper.setText(R.id.txt_date,DateUtils.getString(DateUtils.getDate(item.getScheduleDate(),"yyyy-MM-dd"),"MM/dd"));
        helper.setText(R.id.txt_title,item.getCourseName()+" "+item.getClassName());
        // Leading spaces pad the time text: a start of 09:00 and an end of 10:30 show as "  09:00
        // - 10:30".
        helper.setText(R.id.txt_time,"  "+item.getStartTime()+" - "+item.getEndTime());
        helper.setText(R.id.txt_num,item.getWeek());
        helper.setText(R.id.txt_classroom,item.getRoom());
        helper.setText(R.id.txt_kexiao,item.getKexiao()+mContext.getString(R.string.school_hour));
        // Rows are recycled, so the state label's listener and background are reset first. Without
        // this, a tap handler or highlight from an earlier entry would stay on the row whenever no
        // branch below replaces it.
        helper.getView(R.id.txt_state).setOnClickListener(null);
        helper.getView(R.id.txt_state).setBackground(mContext.getResources().getDrawable(R.drawable.bg_timetable_state));
        // Yue status takes priority: when it is set, leave status is not consulted, even in leave
        // mode.
        if(!TextUtils.isEmpty(item.getYueStatus())){
            // Statuses 1 and 2 get the highlighted background and register the label as a child
            // view, so taps go to the OnItemChildClickListener set on the adapter. Statuses 3 to 5
            // change only the text.
            if("1".equals(item.getYueStatus())){
                helper.setText(R.id.txt_state, mContext.getString(R.string.reservation));
                helper.getView(R.id.txt_state).setBackground(mContext.getResources().getDrawable(R.drawable.bg_r_3_c_2d2f3b));
                helper.addOnClickListener(R.id.txt_state);
            }else if("2".equals(item.getYueStatus())){
                helper.setText(R.id.txt_state, mContext.getString(R.string.cancel_appointment));
                helper.getView(R.id.txt_state).setBackground(mContext.getResources().getDrawable(R.drawable.bg_r_3_c_2d2f3b));
                helper.addOnClickListener(R.id.txt_state);
            }else if("3".equals(item.getYueStatus())){
                helper.setText(R.id.txt_state, mContext.getString(R.string.Already_in_class));
            }else if("4".equals(item.getYueStatus())){
                helper.setText(R.id.txt_state, mContext.getString(R.string.Missing_class));
            }else if("5".equals(item.getYueStatus())){
                helper.setText(R.id.txt_state, mContext.getString(R.string.No_appointment_time));
            }
        }else {
            // Only in leave mode and with a leave status other than -1 is a leave label used;
            // otherwise the row shows the shangke text.
            if(isLeave && !"-1".equals(item.getLeaveStatus())){
                if("4".equals(item.getLeaveStatus())){
                    helper.setText(R.id.txt_state, mContext.getString(R.string.Leave));
                    helper.getView(R.id.txt_state).setBackground(mContext.getResources().getDrawable(R.drawable.bg_r_3_c_2d2f3b));
                    // Status 4 opens the leave apply screen directly with the class title, a time
                    // string, the kexiao value, the schedule date as leaveDate, and the schedule
                    // id. With week Mon, start 09:00 and end 10:30, the time extra is the schedule
                    // date followed by " Mon 09:00-10:30".
                    helper.getView(R.id.txt_state).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext,LeaveApplyActivity.class);
                            intent.putExtra("class",item.getCourseName()+" "+item.getClassName());
                            intent.putExtra("time",item.getScheduleDate()+" "+item.getWeek()+" "+item.getStartTime()+"-"+item.getEndTime());
                            intent.putExtra("ks",item.getKexiao());
                            intent.putExtra("leaveDate",item.getScheduleDate());
                            intent.putExtra("scheduleId",item.getScheduleId());
                            com.torremex.core.utils.AppUtils.startActivity(mContext,intent);
                        }
                    });
                }else if("3".equals(item.getLeaveStatus())){
                    helper.setText(R.id.txt_state, mContext.getString(R.string.Re_parsing));
                    helper.getView(R.id.txt_state).setBackground(mContext.getResources().getDrawable(R.drawable.bg_r_3_c_2d2f3b));
                    // Status 3 opens the same screen with the same extras as status 4; only the
                    // label differs.
                    helper.getView(R.id.txt_state).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext,LeaveApplyActivity.class);
                            intent.putExtra("class",item.getCourseName()+" "+item.getClassName());
                            intent.putExtra("time",item.getScheduleDate()+" "+item.getWeek()+" "+item.getStartTime()+"-"+item.getEndTime());
                            intent.putExtra("ks",item.getKexiao());
                            intent.putExtra("leaveDate",item.getScheduleDate());
                            intent.putExtra("scheduleId",item.getScheduleId());
                            com.torremex.core.utils.AppUtils.startActivity(mContext,intent);
                        }
                    });
                }else if("2".equals(item.getLeaveStatus())){
                    helper.setText(R.id.txt_state, mContext.getString(R.string.Leave_invalid));
                }else if("1".equals(item.getLeaveStatus())){
                    helper.setText(R.id.txt_state, mContext.getString(R.string.Leaved));
                }else if("0".equals(item.getLeaveStatus())){
                    helper.setText(R.id.txt_state, mContext.getString(R.string.under_review));
                    helper.getView(R.id.txt_state).setBackground(mContext.getResources().getDrawable(R.drawable.bg_r_3_c_2d2f3b));
                    // Status 0 opens the leave details screen keyed by the leave id instead of the
                    // apply form.
                    helper.getView(R.id.txt_state).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext,LeaveApplyDetailsActivity.class);
                            intent.putExtra("LeaveId",item.getLeaveId());
                            com.torremex.core.utils.AppUtils.startActivity(mContext,intent);
                        }
                    });
                }
            }else {
                helper.setText(R.id.txt_state,item.getShangke());
            }
        }

    }
}
