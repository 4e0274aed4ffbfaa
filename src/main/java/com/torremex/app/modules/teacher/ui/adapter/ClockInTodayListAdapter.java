/*
 * Displays today's clock-in entries from DakaListBean as a name and a course-situation text. The
 * call image is registered for item-child clicks, so the hosting screen handles the call for the
 * tapped position.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.entity.ClockInTodayEntity;

import java.util.List;

public class ClockInTodayListAdapter extends BaseQuickAdapter<ClockInTodayEntity.DakaListBean, BaseViewHolder> {

    public ClockInTodayListAdapter(List<ClockInTodayEntity.DakaListBean> data) {
        super(R.layout.item_clockin_today_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInTodayEntity.DakaListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_courseSituation, item.getCourseSituation());
        helper.addOnClickListener(R.id.image_call);
    }
}
