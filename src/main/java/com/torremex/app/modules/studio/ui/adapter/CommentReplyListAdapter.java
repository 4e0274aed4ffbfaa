/*
 * Renders the full reply list of one comment, each row showing the replier's avatar, name,
 * relative time and reply text. The text gets a bold "Reply @target" prefix when the reply targets
 * a named user. Report and reply button taps go to the host as child clicks. Avatar taps open the
 * replier's home screen, and a long press on the text starts copy selection.
 */
package com.torremex.app.modules.studio.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.widget.copy.CopyShowerUtil;
import com.torremex.core.utils.AppUtils;

import java.util.List;

public class CommentReplyListAdapter extends BaseQuickAdapter<CommentListEntity.ReplyListBean, BaseViewHolder> {

    public CommentReplyListAdapter(@Nullable List<CommentListEntity.ReplyListBean> data) {
        super(R.layout.item_comment_reply_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListEntity.ReplyListBean item) {
        ImageView head= helper.getView(R.id.img_avatar);
        Glide.with(mContext).load(item.getUser().getUserAvatar()).apply(Constants.glideHeadOptions).into(head);

        helper.setText(R.id.txt_userName,item.getUser().getUserFullName());
        helper.setText(R.id.txt_createDate, DateUtils.formatDisplayTime(mContext,item.getCreateDate(),"yyyy-MM-dd HH:mm:ss"));

        helper.addOnClickListener(R.id.tv_jubao);
        helper.addOnClickListener(R.id.txt_reply);

        // The prefix is " " + Reply string + " @" + target + ":  ", added only when a target with
        // a non-empty name exists; otherwise the text is the reply content alone.
        String content=(item.getReplyUser()!=null && !TextUtils.isEmpty(item.getReplyUser().getUserFullName())?" "+mContext.getString(R.string.Reply)+" @"+item.getReplyUser().getUserFullName()+":  ":"")+item.getReplyContent();

        SpannableString style = new SpannableString(content);

        // Same condition as the prefix, so spans are set only when the text they cover is present.
        if(item.getReplyUser()!=null && !TextUtils.isEmpty(item.getReplyUser().getUserFullName())) {

            // For target "Bo" (2 characters), replyToLength is 2+1+2+2 = 7, so the styled range
            // runs from index 3 to 7.
            int replyToLength = 2+1 + 2 + item.getReplyUser().getUserFullName().length();

            style.setSpan(new StyleSpan(Typeface.BOLD), 2+1, replyToLength , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#161111")), 2+1, replyToLength , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        helper.setText(R.id.tv_commentContent,style);

        // Rebound on each bind so the listener captures the current item's user id.
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, UserHomeIMActivity.class);
                intent.putExtra("USER_ID_TAG",item.getUser().getUserId());
                AppUtils.startActivity(mContext,intent);
            }
        });

        helper.getView(R.id.tv_commentContent).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new CopyShowerUtil(mContext,helper.getView(R.id.tv_commentContent)).gotoCopyState();
                return false;
            }
        });
    }
}
