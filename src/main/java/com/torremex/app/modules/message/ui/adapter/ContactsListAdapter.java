/*
 * Binds contact entries to rows whose title and avatar depend on the type given at construction,
 * plus a follow toggle driven by isGuanzhu. The constructor reads the stored user object under
 * "KEY_USER_BEAN" and keeps its id. convert compares that id with each row's gzUserId to decide
 * whether the follow area is shown.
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
import com.torremex.app.modules.message.entity.ContactsListEntity;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.utils.DataHelper;

import java.util.List;

public class ContactsListAdapter extends BaseQuickAdapter<ContactsListEntity, BaseViewHolder> {

    /**
     * Only the value 2 changes behaviour; any other value shows the contact's own full name and
     * avatar.
     */
    private int type = 0;

    private String userId;

    public ContactsListAdapter(@Nullable List<ContactsListEntity> data,int type) {
        super(R.layout.item_contacts_list, data);
        this.type = type;

        // If nothing is stored under the key, userId stays null and convert never changes the
        // follow area's visibility.
        UserEntity entity = (UserEntity) DataHelper.getDeviceData(mContext, "KEY_USER_BEAN");
        if (entity != null){
            userId = entity.getUserId();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull ContactsListEntity item) {
        RoundedImageView img_avatar = holder.getView(R.id.img_avatar);
        if (type == 2){
            // type 2 shows the followed user's name and photo
            holder.setText(R.id.txt_title, item.getGzUserName());
            Glide.with(mContext).load(item.getGzUserPhoto()).apply(Constants.glideHeadOptions).into(img_avatar);
        }else{
            holder.setText(R.id.txt_title, item.getUserFullName());
            Glide.with(mContext).load(item.getUserAvatar()).apply(Constants.glideHeadOptions).into(img_avatar);
        }

        // The follow area is only changed when both ids are present. It is shown when they differ
        // and hidden when they match: gzUserId "7" with userId "7" gives setGone(false), which is
        // GONE.
        if (item.getGzUserId() != null && userId != null){
            holder.setGone(R.id.ll_follow, !item.getGzUserId().equals(userId));
        }
        // The checked state and the label come from the same test. "1" gives a checked toggle with
        // the Has_been_concerned text; anything else, null included, gives an unchecked toggle
        // with add_attention.
        holder.setChecked(R.id.cbk_follow, "1".equals(item.getIsGuanzhu()));
        holder.setText(R.id.cbk_follow, "1".equals(item.getIsGuanzhu()) ? mContext.getString(R.string.Has_been_concerned) : mContext.getString(R.string.add_attention));
        holder.addOnClickListener(R.id.cbk_follow);
    }
}
