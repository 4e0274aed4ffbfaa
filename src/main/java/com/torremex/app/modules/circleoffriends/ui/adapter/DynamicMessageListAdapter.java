/*
 * Binds one item_message_notice row for each DynamicMessageListEntity inside convert(), which the
 * base adapter calls whenever a holder is bound. Avatar taps are not handled here; they are only
 * registered so the base adapter reports them to its child-click listener.
 */
package com.torremex.app.modules.circleoffriends.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.circleoffriends.entity.DynamicMessageListEntity;
import com.torremex.app.utils.DateUtils;

import java.util.List;

/**
 * Circle-of-friends notices: sender avatar and name, what happened, when, and an unread mark.
 */
public class DynamicMessageListAdapter extends BaseQuickAdapter<DynamicMessageListEntity, BaseViewHolder> {

    public DynamicMessageListAdapter(@Nullable List<DynamicMessageListEntity> data) {
        super(R.layout.item_message_notice, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull DynamicMessageListEntity item) {
        RoundedImageView img_avatar = holder.getView(R.id.img_avatar);
        // mContext is the context kept by the base adapter. The avatar uses the shared head-image
        // options.
        Glide.with(mContext).load(item.getSendUserPhoto()).apply(Constants.glideHeadOptions).into(img_avatar);
        holder.setText(R.id.txt_title, item.getSendUserName());
        holder.setText(R.id.txt_content, item.getContent());
        // The creation date is passed with the pattern it is expected to follow, and DateUtils
        // decides the displayed form.
        holder.setText(R.id.txt_date, DateUtils.formatDisplayTime(mContext, item.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
        // The unread mark stays visible unless isRead is exactly "1". Null, "0" or any other value
        // keeps it shown, and it is reset on every bind because holders are recycled.
        holder.setVisible(R.id.img_isread, !"1".equals(item.getIsRead()));

        holder.addOnClickListener(R.id.img_avatar);
    }
}
