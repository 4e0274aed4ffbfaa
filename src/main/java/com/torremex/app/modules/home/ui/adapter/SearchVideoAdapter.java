/*
 * Lists VideoEntity search results in the item_home_video layout with cover, explanation text and
 * formatted upload time, and opens MediaPlayActivity when a row's content area is tapped. Unlike
 * HomeVideoAdapter, it sends no IsChaoche extra and sets no long-press copy on the title.
 */
package com.torremex.app.modules.home.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.app.utils.DateUtils;
import com.torremex.core.utils.AppUtils;

import java.util.List;

public class SearchVideoAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public SearchVideoAdapter(@Nullable List<VideoEntity> data) {
        super(R.layout.item_home_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        ImageView video_image = helper.getView(R.id.video_image);
        Glide.with(mContext).load(item.getVideoImage()).apply(Constants.glideImgOptions).into(video_image);
        helper.setText(R.id.text_title, item.getVideoExplain());
        // The pattern string is passed to DateUtils along with the upload time, and the row shows
        // whatever formatDisplayTime returns.
        helper.setText(R.id.text_time, DateUtils.formatDisplayTime(mContext, item.getVideoUploadtime(), "yyyy-MM-dd HH:mm:ss"));
        // The listener captures the bound item itself and is replaced each time convert runs for
        // the row, so a tap opens the entity last bound there.
        helper.setOnClickListener(R.id.cl_content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MediaPlayActivity.class);
                intent.putExtra("ObjectId", item.getObjectId());
                intent.putExtra("VideoCCID", item.getVideoUrl());
                intent.putExtra("VideoType", item.getVideoType());
                intent.putExtra("ModuleType", item.getType());
                AppUtils.startActivity(mContext, intent);
            }
        });
    }
}
