/*
 * Binds ClockInQueryEntity schedule entries into selectable rows with a class line (course plus
 * class) and a time line (week day, then start-end time). The checkbox is re-checked from
 * isSelected on every bind, and its taps go to the item-child click listener, so the host keeps
 * selection in the list items.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.entity.ClockInQueryEntity;

import java.util.List;

public class ClockInSelectQueryListAdapter extends BaseQuickAdapter<ClockInQueryEntity.ScheduleListBean, BaseViewHolder> {

    public ClockInSelectQueryListAdapter(List<ClockInQueryEntity.ScheduleListBean> data) {
        super(R.layout.item_clockin_query_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInQueryEntity.ScheduleListBean item) {
        helper.setText(R.id.tv_ClassName, item.getCourseName() + " " + item.getClassName());
        // For example, "Mon" with 18:00 and 19:00 reads "Mon 18:00-19:00".
        helper.setText(R.id.tv_date, item.getWeekDay() + " " + item.getStudyStartTime()
                + "-" + item.getStudyEndTime());
        helper.addOnClickListener(R.id.cb_selcect);
        helper.setChecked(R.id.cb_selcect,item.isSelected());
    }
}
