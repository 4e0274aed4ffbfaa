/*
 * Binds MessageEntity items to the item_message row layout for a BaseQuickAdapter list. For each
 * row it loads the sender's photo with Glide when present, fills in the title and content,
 * reformats the send time to a date only, and shows an unread marker. The context passed in is
 * kept for Glide image loading.
 */
package com.torremex.app.modules.message.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.modules.message.entity.MessageEntity;
import com.torremex.core.utils.DateUtils;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

    private Context context;

    public MessageAdapter(Context context,@Nullable List<MessageEntity> data) {
        super(R.layout.item_message, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        RoundedImageView imageView = helper.getView(R.id.img_avatar);
        // A null photo, or one of five characters or fewer, hides the avatar. For example, an
        // empty string or a five-character value leaves the view GONE and skips the Glide load.
        if (item.getUserPhoto() != null && item.getUserPhoto().length() > 5) {
            Glide.with(context).load(item.getUserPhoto()).into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        helper.setText(R.id.txt_title, item.getMessageName());
        helper.setText(R.id.txt_content, item.getMessageContent());
        // Parses the send time with the pattern yyyy-MM-dd HH:mm:ss and prints it again with
        // yyyy-MM-dd, so the time of day is dropped.
        helper.setText(R.id.txt_date, DateUtils.getString(DateUtils.getDate(item.getMessageSendertime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"));
        // The img_isread marker is hidden once the recipient has read the message and shown while
        // it is unread.
        if (item.getRecipientRead()){
            helper.setVisible(R.id.img_isread, false);
        }else{
            helper.setVisible(R.id.img_isread, true);
        }
    }
}
