/*
 * Binds each student to a contact row with their full name, avatar and a follow toggle. The
 * toggle's checked state and its label both come from the isGuanzhu field, where only the string
 * "1" counts as followed. Taps on the toggle go to the item-child click listener, so the caller
 * decides how the follow state changes.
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
import com.torremex.app.modules.message.entity.ContactsIMStudentEntity;

import java.util.List;

public class ContactsIMStudentListAdapter extends BaseQuickAdapter<ContactsIMStudentEntity.StudentListBean, BaseViewHolder> {



    public ContactsIMStudentListAdapter(@Nullable List<ContactsIMStudentEntity.StudentListBean> data) {
        super(R.layout.item_contacts_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull ContactsIMStudentEntity.StudentListBean item) {
        RoundedImageView img_picture = holder.getView(R.id.img_avatar);
        holder.setText(R.id.txt_title, item.getUserFullName());
        Glide.with(mContext).load(item.getUserAvatar()).apply(Constants.glideHeadOptions).into(img_picture);
        // "1".equals(...) is null-safe: a missing isGuanzhu value gives an unchecked toggle.
        holder.setChecked(R.id.cbk_follow, "1".equals(item.getIsGuanzhu()));
        // The label uses the same test as the checked state, so "1" shows the Has_been_concerned
        // text and any other value shows add_attention.
        holder.setText(R.id.cbk_follow, "1".equals(item.getIsGuanzhu()) ? mContext.getString(R.string.Has_been_concerned): mContext.getString(R.string.add_attention));
        holder.addOnClickListener(R.id.cbk_follow);
    }
}
