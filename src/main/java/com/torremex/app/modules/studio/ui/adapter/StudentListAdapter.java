/*
 * Binds one student cell: the avatar, loaded with the shared head options, and the student's full
 * name.
 */
package com.torremex.app.modules.studio.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.studio.entity.StudentEntity;

import java.util.List;

public class StudentListAdapter extends BaseQuickAdapter<StudentEntity.StudentListBean, BaseViewHolder> {

    /**
     * Used as the inner grid adapter of StudentClassListAdapter, which reuses one instance per row
     * and replaces its data with setNewData.
     */
    public StudentListAdapter(@Nullable List<StudentEntity.StudentListBean> data) {
        super(R.layout.item_student_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentEntity.StudentListBean item) {
        ImageView head= helper.getView(R.id.personal_avatar);
        Glide.with(mContext).load(item.getUserAvatar()).apply(Constants.glideHeadOptions).into(head);

        helper.setText(R.id.txt_name,item.getUserFullName());
    }
}
