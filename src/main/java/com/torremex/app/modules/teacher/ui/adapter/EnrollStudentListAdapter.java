/*
 * Shows StudentListBean rows in one of two modes picked by the constructor's type. Type 0 uses
 * avatar and full name, shows the call area and hides the second text line. Any other value uses
 * photo, name and remarks, with the call area hidden. Both branches set both visibilities because
 * rows are recycled.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.studio.entity.StudentEntity;

import java.util.List;

public class EnrollStudentListAdapter extends BaseQuickAdapter<StudentEntity.StudentListBean, BaseViewHolder> {

    private int type;

    public EnrollStudentListAdapter(int type, @Nullable List<StudentEntity.StudentListBean> data) {
        super(R.layout.item_enroll_student_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentEntity.StudentListBean item) {
        RoundedImageView img_avatar = helper.getView(R.id.img_avatar);
        if (type == 0) {
            helper.setGone(R.id.ll_call, true);
            // Only in type 0 are call-area taps routed to the item-child click listener.
            helper.addOnClickListener(R.id.ll_call);
            Glide.with(mContext).load(item.getUserAvatar()).apply(Constants.glideHeadOptions).into(img_avatar);
            helper.setText(R.id.txt_title, item.getUserFullName());
            helper.setGone(R.id.txt_content, false);
        } else {
            Glide.with(mContext).load(item.getUserPhoto()).apply(Constants.glideHeadOptions).into(img_avatar);
            helper.setText(R.id.txt_title, item.getName());
            helper.setText(R.id.txt_content, item.getRemarks());
            helper.setGone(R.id.ll_call, false);
            helper.setGone(R.id.txt_content, true);
        }
    }
}
