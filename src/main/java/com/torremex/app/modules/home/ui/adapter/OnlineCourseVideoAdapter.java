/*
 * Shows SectionEntity rows in the item_home_online_list layout, each with a Glide-loaded cover,
 * the video name and the total time as the entity gives it. The adapter itself attaches no click
 * handling.
 */
package com.torremex.app.modules.home.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.home.entity.SectionEntity;

import java.util.List;

public class OnlineCourseVideoAdapter extends BaseQuickAdapter<SectionEntity, BaseViewHolder> {
    public OnlineCourseVideoAdapter(@Nullable List<SectionEntity> data) {
        super(R.layout.item_home_online_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionEntity item) {
        // The cover uses the shared Constants.glideImgOptions, the same options the other video
        // adapters use.
        ImageView video_image = helper.getView(R.id.video_image);
        Glide.with(mContext).load(item.getVideoImage()).apply(Constants.glideImgOptions).into(video_image);
        helper.setText(R.id.txt_name, item.getVideoName());
        helper.setText(R.id.txt_time, item.getTotalTime());
    }
}
