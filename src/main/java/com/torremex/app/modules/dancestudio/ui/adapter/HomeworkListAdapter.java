/*
 * Binds VideoEntity items to item_homework_list rows for a homework list, and each row shows the
 * cover image, the video name and its upload time. For each bound row, convert has Glide load the
 * cover through the Context given at construction and copies both texts from the entity unchanged.
 */
package com.torremex.app.modules.dancestudio.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.dancestudio.entity.VideoEntity;

import java.util.List;

public class HomeworkListAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    private Context context;

    public HomeworkListAdapter(Context context, @Nullable List<VideoEntity> data) {
        super(R.layout.item_homework_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        ImageView img = helper.getView(R.id.video_image);
        Glide.with(context).load(item.getVideoImage()).into(img);
        helper.setText(R.id.text_title, item.getVideoName());
        helper.setText(R.id.text_time, item.getVideoUploadtime());
    }

}
