/*
 * Binds each like notification to a message row. The row shows the liker's avatar and name, a
 * content line fixed at construction, and the creation date through DateUtils, with the detail
 * area made visible. Avatar taps go to the item-child click listener.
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
import com.torremex.app.modules.message.entity.PraiseListEntity;
import com.torremex.app.utils.DateUtils;

import java.util.List;

public class PraiseListAdapter extends BaseQuickAdapter<PraiseListEntity, BaseViewHolder> {

    /**
     * Set once by the constructor and shown unchanged on every row, so the caller chooses the
     * wording for the whole list.
     */
    private String content;
    public PraiseListAdapter(@Nullable List<PraiseListEntity> data,String content) {
        super(R.layout.item_message_list, data);
        this.content = content;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,@NonNull PraiseListEntity item) {
        RoundedImageView img_avatar = holder.getView(R.id.img_avatar);
        Glide.with(mContext).load(item.getPraiseUserPhoto()).apply(Constants.glideHeadOptions).into(img_avatar);
        holder.setText(R.id.txt_title, item.getPraiseUserName());
        holder.setText(R.id.txt_content, this.content);
        holder.setText(R.id.txt_date, DateUtils.formatDisplayTime(mContext, item.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
        // setVisible with true forces the detail area of the shared message layout to VISIBLE on
        // each bind.
        holder.setVisible(R.id.ll_detailed,true);
        holder.addOnClickListener(R.id.img_avatar);
    }
}
