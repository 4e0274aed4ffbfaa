/*
 * Binds a vlayout section of video tiles. The same list is handed to BaseDelegateAdapter and kept
 * here, so a position indexes both. Each bind loads the tile's cover image with Glide and sets a
 * click on the tile that opens a player chosen by the entity's video type.
 */
package com.torremex.app.modules.dancestudio.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.home.ui.adapter.BaseDelegateAdapter;
import com.torremex.app.modules.dancestudio.entity.VideoEntity;
import com.torremex.app.modules.dancestudio.ui.activity.player.MediaPlayActivity;
import com.torremex.app.modules.dancestudio.ui.activity.player.VrMediaPlayActivity;
import com.torremex.core.utils.AppUtils;

import java.util.List;

public class DanceRoomVideoAdapter extends BaseDelegateAdapter {

    private List<VideoEntity> list;
    private Activity mActivity;

    public DanceRoomVideoAdapter(Activity activity,List<VideoEntity> list,LayoutHelper layoutHelper,
                                 int layoutId, int count, int viewTypeItem) {
        super(activity, layoutHelper, list, layoutId, viewTypeItem);
        this.mActivity = activity;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ImageView img = holder.getView(R.id.video_image);
        // Loading through the Activity ties the Glide request to that Activity's lifecycle.
        Glide.with(mActivity).load(list.get(position).getVideoImage()).into(img);

        holder.setOnClickListener(R.id.cl_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens MediaPlayActivity and type 2 opens VrMediaPlayActivity, and both
                // get the video URL under the "videoId" extra. Any other type does nothing on tap.
                VideoEntity entity = list.get(position);
                if(entity.getVideoType() == 1){
                    Intent intent = new Intent(mActivity, MediaPlayActivity.class);
                    intent.putExtra("videoId",entity.getVideoUrl());
                    AppUtils.startActivity(mActivity,intent);
                }else if(entity.getVideoType() == 2){
                    Intent intent = new Intent(mActivity, VrMediaPlayActivity.class);
                    intent.putExtra("videoId",entity.getVideoUrl());
                    AppUtils.startActivity(mActivity,intent);
                }
            }
        });
    }
}
