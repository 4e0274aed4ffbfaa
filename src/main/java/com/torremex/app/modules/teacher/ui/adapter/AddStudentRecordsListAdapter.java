/*
 * Binds each AddStudentEntity into an item_addstudent_records_list row. The photo goes into the
 * round avatar with the shared head-image Glide options, and the name and remarks fill the two
 * text lines. Taps on the call area go to the adapter's item-child click listener, so the hosting
 * screen decides what a call tap does.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.teacher.entity.AddStudentEntity;

import java.util.List;

public class AddStudentRecordsListAdapter extends BaseQuickAdapter<AddStudentEntity, BaseViewHolder> {


    private Context context;

    public AddStudentRecordsListAdapter(Context context, @Nullable List<AddStudentEntity> data) {
        super(R.layout.item_addstudent_records_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddStudentEntity item) {
        RoundedImageView img_avatar = helper.getView(R.id.img_avatar);
        // Glide loads asynchronously into the reused avatar view, replacing the image a recycled
        // row showed before.
        Glide.with(mContext).load(item.getPhoto()).apply(Constants.glideHeadOptions).into(img_avatar);
        helper.setText(R.id.txt_title, item.getName());
        helper.setText(R.id.txt_content, item.getRemarks());
        helper.addOnClickListener(R.id.ll_call);
    }
}
