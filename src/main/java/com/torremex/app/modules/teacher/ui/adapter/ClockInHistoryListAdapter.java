/*
 * Shows clock-in history rows: each ClockInHistoryEntity fills a name line and a second line of
 * course name and class name joined by one space, so course "Piano" with class "A1" reads "Piano
 * A1". No clicks are wired.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.entity.ClockInHistoryEntity;

import java.util.List;

public class ClockInHistoryListAdapter extends BaseQuickAdapter<ClockInHistoryEntity, BaseViewHolder> {

    public ClockInHistoryListAdapter(List<ClockInHistoryEntity> data) {
        super(R.layout.item_clockin_history_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInHistoryEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_courseName, item.getCourseName() + " " + item.getClassName());
    }
}
