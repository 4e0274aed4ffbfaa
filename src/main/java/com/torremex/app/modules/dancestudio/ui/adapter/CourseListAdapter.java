/*
 * Binds VideoEntity items to item_clurse_list rows for a course list, and each row shows the
 * video's cover image, name and upload time. convert runs for each bound row. Glide loads the
 * cover through the Context given at construction, and both text fields are copied from the entity
 * unchanged.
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

public class CourseListAdapter  extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    private Context context;

    public CourseListAdapter(Context context, @Nullable List<VideoEntity> data) {
        super(R.layout.item_clurse_list, data);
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
