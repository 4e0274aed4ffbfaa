/*
 * Binds each notice to a row with its photo, title, content, display-formatted creation date and
 * an unread marker. The marker is hidden only when isRead is the string "1"; any other value, null
 * included, shows it. Avatar taps are reported to the item-child click listener.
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
import com.torremex.app.modules.message.entity.NoticeListEntity;
import com.torremex.app.utils.DateUtils;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeListEntity, BaseViewHolder> {


    public NoticeListAdapter(@Nullable List<NoticeListEntity> data) {
        super(R.layout.item_message_notice, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,@NonNull NoticeListEntity item) {
        RoundedImageView img_avatar = holder.getView(R.id.img_avatar);
        Glide.with(mContext).load(item.getPhoto()).apply(Constants.glideHeadOptions).into(img_avatar);
        holder.setText(R.id.txt_title, item.getTitle());
        holder.setText(R.id.txt_content, item.getContent());
        holder.setText(R.id.txt_date, DateUtils.formatDisplayTime(mContext, item.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));

        // Both branches set the marker explicitly because row views are recycled. A marker shown
        // for an unread notice must be hidden again when the view is reused for a read one.
        // setVisible(false) makes it INVISIBLE, so the marker keeps its space.
        if ("1".equals(item.getIsRead())){
            holder.setVisible(R.id.img_isread,false);
        }else {
            holder.setVisible(R.id.img_isread,true);
        }

        holder.addOnClickListener(R.id.img_avatar);
    }

}
