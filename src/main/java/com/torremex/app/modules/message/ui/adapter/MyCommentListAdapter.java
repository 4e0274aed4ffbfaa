/*
 * Binds each comment notification to a message row with the commenter's avatar and name, a fixed
 * string resource as the content line, and the creation date passed through DateUtils. The detail
 * area is made visible on every bind. Avatar taps are forwarded to the item-child click listener.
 */
package com.torremex.app.modules.message.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.message.entity.MyCommentEntity;
import com.torremex.app.utils.DateUtils;

import java.util.List;

/**
 * <p>描述：我的评论列表</p>
 */
public class MyCommentListAdapter extends BaseQuickAdapter<MyCommentEntity, BaseViewHolder> {


    public MyCommentListAdapter(@Nullable List<MyCommentEntity> data) {
        super(R.layout.item_message_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,@NonNull MyCommentEntity item) {
        RoundedImageView img_avatar = holder.getView(R.id.img_avatar);
        Glide.with(mContext).load(item.getCommentUserPhoto()).apply(Constants.glideHeadOptions).into(img_avatar);
        holder.setText(R.id.txt_title, item.getCommentUserName());
        // Passing the resource id makes the holder resolve the Commented_on_you string from
        // resources, so the text follows the app's localized strings.
        holder.setText(R.id.txt_content, R.string.Commented_on_you);
        holder.setText(R.id.txt_date, DateUtils.formatDisplayTime(mContext, item.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
        // The detail area of the shared message row layout is set VISIBLE on each bind; setVisible
        // toggles between VISIBLE and INVISIBLE.
        holder.setVisible(R.id.ll_detailed,true);
        holder.addOnClickListener(R.id.img_avatar);
    }
}
