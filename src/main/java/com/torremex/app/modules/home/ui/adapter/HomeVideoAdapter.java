/*
 * Binds home-page video rows from a list of VideoEntity. Each row loads its cover with Glide,
 * shows the explanation text and a formatted upload time, opens MediaPlayActivity when the content
 * area is tapped, and offers copy mode when the title is long-pressed. The constructor hands the
 * same list to BaseDelegateAdapter, and rows read from it by position, so callers change what is
 * shown by changing that list. The IsChaoche value is read at tap time.
 */
package com.torremex.app.modules.home.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.widget.copy.CopyShowerUtil;
import com.torremex.core.utils.AppUtils;

import java.util.List;

/**
 * 首页item 视频内容
 *
 */
public class HomeVideoAdapter extends BaseDelegateAdapter {
    private Activity mActivity;
    private List<VideoEntity> list;
    /**
     * Passed unchanged to the player as the IsChaoche extra. It is null until setIsChaoche is
     * called.
     */
    private String isChaoche;

    public HomeVideoAdapter(Activity activity, List<VideoEntity> dataList, LayoutHelper helper, int layoutResId, int viewType, int count) {
        super(activity, helper, dataList, layoutResId, count);
        this.mActivity = activity;
        this.list = dataList;
    }

    public void setIsChaoche(String isChaoche) {
        this.isChaoche = isChaoche;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ImageView video_image = holder.getView(R.id.video_image);
        Glide.with(mActivity).load(list.get(position).getVideoImage()).apply(Constants.glideImgOptions).into(video_image);
        holder.setText(R.id.text_title, list.get(position).getVideoExplain());
        holder.setText(R.id.text_time, DateUtils.formatDisplayTime(mActivity, list.get(position).getVideoUploadtime(), "yyyy-MM-dd HH:mm:ss"));
        // The handler calls list.get(position) when tapped, not at bind time, so it sees the
        // list's contents at that moment.
        holder.setOnClickListener(R.id.cl_content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoEntity item = list.get(position);
                Intent intent = new Intent(mActivity, MediaPlayActivity.class);
                intent.putExtra("ObjectId", item.getObjectId());
                intent.putExtra("VideoCCID", item.getVideoUrl());
                intent.putExtra("VideoType", item.getVideoType());
                intent.putExtra("ModuleType", item.getType());
                intent.putExtra("IsChaoche", isChaoche);
                AppUtils.startActivity(mActivity, intent);
            }
        });
        // A long press on the title puts that TextView into copy mode. Returning false reports the
        // long press as not consumed.
        holder.getView(R.id.text_title).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new CopyShowerUtil(mActivity, (TextView) holder.getView(R.id.text_title)).gotoCopyState();
                return false;
            }
        });
    }
}
