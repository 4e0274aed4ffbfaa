/*
 * Binds each follower entry to a message row: the follower's avatar and name, a content line fixed
 * at construction, and the creation date passed through DateUtils. A follow toggle reflects
 * isGuanzhu and is shown only on rows whose gzUserId differs from the id given to setUserId. Taps
 * on the toggle and on the avatar both go to the item-child click listener.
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
import com.torremex.app.modules.message.entity.FansListEntity;
import com.torremex.app.utils.DateUtils;

import java.util.List;

/**
 * <p>描述：我的粉丝列表</p>
 */
public class FansListAdapter extends BaseQuickAdapter<FansListEntity, BaseViewHolder> {

    /**
     * Null until setUserId is called. equals against null is false, so until then the follow area
     * is shown on each row.
     */
    private String userId;

    /**
     * The same text, passed to the constructor, appears on every row.
     */
    private String content;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public FansListAdapter(@Nullable List<FansListEntity> data, String content) {
        super(R.layout.item_message_list, data);
        this.content = content;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,@NonNull FansListEntity item) {
        RoundedImageView img_avatar = holder.getView(R.id.img_avatar);
        Glide.with(mContext).load(item.getGzUserPhoto()).apply(Constants.glideHeadOptions).into(img_avatar);
        holder.setText(R.id.txt_title, item.getGzUserName());
        holder.setText(R.id.txt_content, this.content);
        // createDate is handed over with the pattern "yyyy-MM-dd HH:mm:ss"; the displayed wording
        // is left to DateUtils.formatDisplayTime.
        holder.setText(R.id.txt_date, DateUtils.formatDisplayTime(mContext, item.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));

        // The row's gzUserId is compared with userId: rows where they match hide the follow area,
        // and all others show it.
        holder.setGone(R.id.ll_follow, !item.getGzUserId().equals(userId));
        holder.setChecked(R.id.cbk_follow, "1".equals(item.getIsGuanzhu()));
        holder.setText(R.id.cbk_follow, "1".equals(item.getIsGuanzhu()) ? mContext.getString(R.string.Has_been_concerned) : mContext.getString(R.string.add_attention));
        holder.addOnClickListener(R.id.cbk_follow);
        holder.addOnClickListener(R.id.img_avatar);
    }
}
