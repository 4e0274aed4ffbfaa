/*
 * Shows graded homework videos in item_teacher_homework_list rows. Each row gets the cover image
 * via Glide, the student's full name and a visible iv_finished marker. Its width is set to half
 * the screen minus 25dp.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.core.utils.AppUtils;

import java.util.List;

public class TeacherHomeWorkListAlreadyGradedAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public TeacherHomeWorkListAlreadyGradedAdapter(@Nullable List<VideoEntity> data) {
        super(R.layout.item_teacher_homework_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        ImageView video_image = helper.getView(R.id.video_image);
        Glide.with(mContext).load(item.getVideoImage()).apply(Constants.glideImgOptions).into(video_image);
        helper.setVisible(R.id.iv_finished, true);
        helper.setText(R.id.txt_name,item.getUserFullName());
        // The row's root must be a ConstraintLayout or this cast throws. For example, a
        // 1080px-wide screen at density 3 gives 540 - 75 = 465px.
        ConstraintLayout ll_ContentView = (ConstraintLayout) helper.getConvertView();
        ViewGroup.LayoutParams layoutParam = ll_ContentView.getLayoutParams();
        int width = AppUtils.getScreenWidth(mContext);
        layoutParam.width = width / 2 - AppUtils.dip2px(mContext, 25);
    }
}
