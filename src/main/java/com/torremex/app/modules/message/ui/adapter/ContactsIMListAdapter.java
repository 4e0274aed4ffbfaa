/*
 * Binds each user to a selectable contact row: a Glide-loaded avatar, the user name as the title,
 * and a checkbox whose checked state mirrors the item's selected flag. The hosting screen calls
 * setSingle to switch the checkboxes off or on. setSingle does not refresh the list itself, so
 * rows that are already bound only change when they are bound again.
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
import com.torremex.app.modules.message.entity.ContactsIMEntity;

import java.util.List;

public class ContactsIMListAdapter extends BaseQuickAdapter<ContactsIMEntity.UserListBean, BaseViewHolder> {

    /**
     * Starts false, so the checkboxes are shown until setSingle(true) is called.
     */
    private boolean isSingle = false;

    public ContactsIMListAdapter(@Nullable List<ContactsIMEntity.UserListBean> data) {
        super(R.layout.item_contacts_im_list, data);
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull ContactsIMEntity.UserListBean item) {
        RoundedImageView img_avatar = holder.getView(R.id.img_avatar);
        Glide.with(mContext).load(item.getPhoto()).apply(Constants.glideHeadOptions).into(img_avatar);

        holder.setText(R.id.txt_title, item.getUserName());
        // Checkbox taps are reported to the item-child click listener instead of being handled
        // here. The checked state only changes on the next bind, when it is read again from
        // isSelected.
        holder.addOnClickListener(R.id.cb_selcect);
        holder.setChecked(R.id.cb_selcect,item.isSelected());
        // The checkbox is visible while isSingle is false and GONE when it is true.
        holder.setGone(R.id.cb_selcect,!isSingle);

    }
}
