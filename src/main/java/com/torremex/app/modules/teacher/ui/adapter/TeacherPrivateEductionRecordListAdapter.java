/*
 * Lists reservation rows: avatar, user name, class time with course name, creation date, and a
 * state label whose text, colour and visibility follow the yueStatus string. "1" hides the label,
 * "2" shows passed in its own colour, "3" Cancelled, "4" Dismissed in another colour. "5" shows
 * expired and also reveals the ll_Mask overlay.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.teacher.entity.TeacherPersonalEducationReservationEntity;

import java.util.List;

public class TeacherPrivateEductionRecordListAdapter extends BaseQuickAdapter<TeacherPersonalEducationReservationEntity, BaseViewHolder> {

    public TeacherPrivateEductionRecordListAdapter(@Nullable List<TeacherPersonalEducationReservationEntity> data) {
        super(R.layout.item_teacher_private_eduction_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherPersonalEducationReservationEntity item) {
        RoundedImageView img_avatar = helper.getView(R.id.img_avatar);
        Glide.with(mContext).load(item.getUserAvatar()).apply(Constants.glideHeadOptions).into(img_avatar);
        helper.setText(R.id.txt_title, item.getUserName());
        helper.setText(R.id.txt_content, item.getShangkeTime() + " " + item.getCourseName());
        helper.setText(R.id.txt_date, item.getCreateDate());
        // Resets the label to the default colour on every bind, because only "2" and "4" override
        // it; without this a recycled row would keep an earlier colour.
        helper.setTextColor(R.id.txt_state, mContext.getResources().getColor(R.color.color_4A4A4A));


        if ("5".equals(item.getYueStatus())) {
            helper.setText(R.id.txt_state, R.string.expired);
        } else {
            if ( "2".equals(item.getYueStatus())) {
                helper.setTextColor(R.id.txt_state, mContext.getResources().getColor(R.color.color_50E3C2));
                helper.setText(R.id.txt_state, R.string.passed);
            }
            if ("3".equals(item.getYueStatus())) {
                helper.setText(R.id.txt_state, R.string.Cancelled);
            }
            if ("4".equals(item.getYueStatus())) {
                helper.setTextColor(R.id.txt_state, mContext.getResources().getColor(R.color.color_D0021B));
                helper.setText(R.id.txt_state, R.string.Dismissed);

            }
        }

        // Runs after the text is chosen, so only "1" hides the label. A null status leaves it
        // visible, since "1".equals(null) is false.
        helper.setGone(R.id.txt_state, !"1".equals(item.getYueStatus()));
        helper.setGone(R.id.ll_Mask, "5".equals(item.getYueStatus()));
    }
}
