/*
 * Renders editable booking-time slots from PrivateTeacherScheduleEntity. Each row numbers itself
 * from its position and shows time, course and whether dates are set. Four child views (delete,
 * time, course, dates) are registered for item-child clicks, so the host reacts to each
 * separately.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.entity.PrivateTeacherScheduleEntity;

import java.util.List;

public class TeacherEditRecordSetListAdapter extends BaseQuickAdapter<PrivateTeacherScheduleEntity, BaseViewHolder> {

    private List<PrivateTeacherScheduleEntity> data;

    public TeacherEditRecordSetListAdapter(List<PrivateTeacherScheduleEntity> data) {
        super(R.layout.item_teacher_priavte_record_set_list, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateTeacherScheduleEntity item) {
        // Numbers are 1-based, so position 0 shows the Booking_time text and "1". They change only
        // when rows are rebound.
        helper.setText(R.id.tv_class_title, mContext.getString(R.string.Booking_time) + " " + (helper.getPosition() + 1));
        // The time shows only when both ends are set; otherwise the field is blanked so a recycled
        // row keeps no old time.
        if (item.getStartTime() != null && item.getEndTime() != null) {
            helper.setText(R.id.tv_ClassTime, item.getStartTime() + "-" + item.getEndTime());
        } else {
            helper.setText(R.id.tv_ClassTime, "");
        }

        helper.setText(R.id.tv_course, item.getCourseName());
        // A null or empty date list gives empty text; any dates give the Set_up string rather than
        // the dates themselves.
        helper.setText(R.id.tv_dateOfApplication, (item.getDateList() == null || item.getDateList().size() <= 0) ? ""
                : mContext.getString(R.string.Set_up));
        helper.addOnClickListener(R.id.iv_del);
        helper.addOnClickListener(R.id.tv_ClassTime);
        helper.addOnClickListener(R.id.tv_course);
        helper.addOnClickListener(R.id.tv_dateOfApplication);
    }
}
