/*
 * Binds to-be-scored homework videos into the same item_teacher_homework_list layout as the graded
 * list, filling only the cover image and the student's full name. It never touches iv_finished or
 * the row width, so those stay as the layout defines them.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.studio.entity.VideoEntity;

import java.util.List;

public class TeacherHomeWorkListToBeScoredAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

        public TeacherHomeWorkListToBeScoredAdapter( @Nullable List<VideoEntity> data) {
                super(R.layout.item_teacher_homework_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoEntity item) {
                ImageView video_image = helper.getView(R.id.video_image);
                Glide.with(mContext).load(item.getVideoImage()).apply(Constants.glideImgOptions).into(video_image);
                helper.setText(R.id.txt_name,item.getUserFullName());
        }
}
