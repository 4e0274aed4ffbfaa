/*
 * Binds each system message to a row with the sender's avatar, title, content, formatted date, an
 * unread marker, and a video thumbnail with its name. Unlike the sibling adapters, it loads images
 * and formats dates with a Context passed to the constructor. It also handles avatar taps itself:
 * a tap calls UserHelper.isChaoChe and then opens UserHomeIMActivity with the sender's id under
 * "USER_ID_TAG".
 */
package com.torremex.app.modules.message.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.message.entity.SysMessageEntity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.utils.UserHelper;
import com.torremex.core.utils.AppUtils;

import java.util.List;

public class SysMessageAdapter extends BaseQuickAdapter<SysMessageEntity, BaseViewHolder> {

    /**
     * Held from construction so that Glide and DateUtils have a Context during binding; it is kept
     * for the adapter's lifetime.
     */
    private Context context;

    public SysMessageAdapter(Context context, @Nullable List<SysMessageEntity> data) {
        super(R.layout.item_message, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull SysMessageEntity item) {
        RoundedImageView img_avatar = holder.getView(R.id.img_avatar);
        ImageView img_videoImg = holder.getView(R.id.img_videoImg);

        Glide.with(context).load(item.getSendUserPhoto()).apply(Constants.glideHeadOptions).into(img_avatar);
        holder.setText(R.id.txt_title, item.getTitle());
        holder.setText(R.id.txt_content, item.getContent());
        holder.setText(R.id.txt_date, DateUtils.formatDisplayTime(context, item.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));

        // Set on both branches so a recycled row does not keep the marker of an earlier message.
        // Only the string "1" hides the marker, and any other value, null included, shows it.
        if ("1".equals(item.getIsRead())){
            holder.setVisible(R.id.img_isread,false);
        }else {
            holder.setVisible(R.id.img_isread,true);
        }

        // The thumbnail is loaded without the head-image options applied to the avatar.
        Glide.with(context).load(item.getVideoImg()).into(img_videoImg);
        holder.setText(R.id.img_videoName, item.getVideoName());

        // Each bind installs a new listener that replaces the previous one on this view. Because
        // the listener captures the current item, a tap always uses the message the row is showing
        // now.
        img_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UserHelper.isChaoChe runs before the activity is started.
                UserHelper.isChaoChe(mContext);
                Intent intent = new Intent(mContext, UserHomeIMActivity.class);
                // The sender's id is passed to the user home screen under the "USER_ID_TAG" extra.
                intent.putExtra("USER_ID_TAG", item.getSendUserId());
                AppUtils.startActivity(mContext, intent);
            }
        });
    }

}
