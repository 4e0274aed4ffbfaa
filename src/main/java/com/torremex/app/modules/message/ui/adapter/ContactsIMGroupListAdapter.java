/*
 * Binds each group entry to a contact row. The row shows the group's name as the title and loads
 * the group photo through Glide, using the shared head-image options, into the rounded avatar.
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
import com.torremex.app.modules.message.entity.ContactsIMGroupEntity;

import java.util.List;

public class ContactsIMGroupListAdapter extends BaseQuickAdapter<ContactsIMGroupEntity, BaseViewHolder> {


    public ContactsIMGroupListAdapter(@Nullable List<ContactsIMGroupEntity> data) {
        super(R.layout.item_contacts_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,@NonNull ContactsIMGroupEntity item) {
        RoundedImageView img_avatar = holder.getView(R.id.img_avatar);
        holder.setText(R.id.txt_title, item.getGroupName());
        Glide.with(mContext).load(item.getPhoto()).apply(Constants.glideHeadOptions).into(img_avatar);

        // Groups have no follow state, so the follow area of the shared contact row layout is
        // removed. setGone with false sets it to GONE, so it takes no space.
        holder.setGone(R.id.ll_follow,false);
    }

}
