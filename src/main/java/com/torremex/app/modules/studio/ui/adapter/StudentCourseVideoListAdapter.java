/*
 * Lists course videos with a thumbnail, title and relative upload time. Tapping a row's content
 * area opens the media player screen with the video's identifiers.
 */
package com.torremex.app.modules.studio.ui.adapter;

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

public class StudentCourseVideoListAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public StudentCourseVideoListAdapter(@Nullable List<VideoEntity> data) {
        super(R.layout.item_student_clurse_video_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        ImageView imageView = helper.getView(R.id.video_image);
        Glide.with(mContext)
                .load(item.getVideoImage())
                .apply(Constants.glideImgOptions)
                .into(imageView);
        helper.setText(R.id.text_title,item.getVideoName());

        // The upload time is parsed with the yyyy-MM-dd HH:mm:ss pattern and shown in display form
        // by DateUtils.formatDisplayTime.
        helper.setText(R.id.text_time, DateUtils.formatDisplayTime(mContext,item.getVideoUploadtime(),"yyyy-MM-dd HH:mm:ss"));

        // Set on every bind so the listener captures the current item rather than the one a
        // recycled view was first bound to.
        helper.setOnClickListener(R.id.cl_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(mContext, MediaPlayActivity.class);

                VideoEntity vb=item;
                // The player receives the object id, the video URL under the VideoCCID key, the
                // video type and the item's module type.
                intent.putExtra("ObjectId",vb.getObjectId());
                intent.putExtra("VideoCCID",vb.getVideoUrl());
                intent.putExtra("VideoType",vb.getVideoType());
                intent.putExtra("ModuleType",item.getType());
                AppUtils.startActivity(mContext,intent);
            }
        });
    }
}
