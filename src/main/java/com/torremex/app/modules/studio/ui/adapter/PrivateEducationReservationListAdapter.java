/*
 * Lists bookable time slots as "start-end" labels and shows each slot's selected state by swapping
 * the row background and the label color.
 */
package com.torremex.app.modules.studio.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.studio.entity.CourseCanUseTimeEntity;

import java.util.List;

public class PrivateEducationReservationListAdapter extends BaseQuickAdapter<CourseCanUseTimeEntity, BaseViewHolder> {

    private Context context;
    public PrivateEducationReservationListAdapter(Context context, @Nullable List<CourseCanUseTimeEntity> data) {
        super(R.layout.item_private_education_reservation_list, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCanUseTimeEntity item) {
        helper.setText(R.id.tv_name,item.getStartTime()+"-"+item.getEndTime());
        // Both branches set the background and the color, so a recycled row never keeps the
        // previous slot's selected look. A change in selection shows only after the item's flag
        // changes and the row is rebound.
        if(item.isSelected()){
            helper.setBackgroundRes(R.id.ll_content,R.drawable.btn_private_selected);
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.white));
        }else{
            helper.setBackgroundRes(R.id.ll_content,R.drawable.btn_private);
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_22242A));
        }
    }
}
