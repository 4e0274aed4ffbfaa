/*
 * Renders comments with the author's avatar, name, text and relative creation time, plus up to two
 * inline reply previews styled by setReplyItem. Taps on the report view and on the comment text go
 * to the host as child clicks. Avatar taps open the author's home screen. Long presses on the
 * comment or on a reply start copy selection, using the flag set through setFullScreen.
 */
package com.torremex.app.modules.studio.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class CommentListAdapter extends BaseQuickAdapter<CommentListEntity, BaseViewHolder> {

    /**
     * Read inside each long press handler at the moment of the press, so changing it affects later
     * long presses on rows that are already bound.
     */
    private boolean isFullScreen;
    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public CommentListAdapter(@Nullable List<CommentListEntity> data) {
        super(R.layout.item_comment_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListEntity item) {
        ImageView head= helper.getView(R.id.img_avatar);
        Glide.with(mContext).load(item.getUser().getUserAvatar()).apply(Constants.glideHeadOptions).into(head);

        helper.setText(R.id.txt_userName,item.getUser().getUserFullName());
        helper.setText(R.id.tv_commentContent,item.getCommentContent());
        helper.setText(R.id.txt_createDate, DateUtils.formatDisplayTime(mContext,item.getCreateDate(),"yyyy-MM-dd HH:mm:ss"));

        // Registered as child click views, so taps reach the host's item child click listener with
        // the row position.
        helper.addOnClickListener(R.id.tv_jubao);
        helper.addOnClickListener(R.id.tv_commentContent);

        // Shown once a first reply exists; a null or empty list hides the block, including stale
        // previews on a recycled row.
        if(item.getReplyList()!=null &&item.getReplyList().size()>0){
            setReplyItem(helper,R.id.tv_reply_1,item.getReplyList().get(0));

            // Shown only when the count exceeds the two previews. For example, a count of 5 shows
            // Total_Replies formatted with 5; setGone with true means visible.
            if(item.getReplyCount()>2){
                helper.setText(R.id.tv_reply_count,mContext.getString(R.string.Total_Replies,item.getReplyCount()));
                helper.setGone(R.id.tv_reply_count,true);
            }else{
                helper.setGone(R.id.tv_reply_count,false);
            }
            helper.setGone(R.id.ll_Reply,true);
        }else{
            helper.setGone(R.id.ll_Reply,false);
        }

        // The second preview is filled and shown only when the list holds two or more replies. It
        // is hidden otherwise, so a recycled row cannot keep another comment's second reply.
        if(item.getReplyList()!=null &&item.getReplyList().size()>1){
            setReplyItem(helper,R.id.tv_reply_2,item.getReplyList().get(1));
            helper.setGone(R.id.tv_reply_2,true);
        }else{
            helper.setGone(R.id.tv_reply_2,false);
        }

        // Listeners are set again on every bind so each one captures the current item; a recycled
        // view would otherwise open the previous row's user.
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
                CopyShowerUtil util=  new CopyShowerUtil(mContext,helper.getView(R.id.tv_commentContent));
                util.setFullScreen(isFullScreen);
                util.gotoCopyState();
                return false;
            }
        });
        helper.getView(R.id.tv_reply_1).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CopyShowerUtil util=  new CopyShowerUtil(mContext,helper.getView(R.id.tv_reply_1));
                util.setFullScreen(isFullScreen);
                util.gotoCopyState();
                return false;
            }
        });
        helper.getView(R.id.tv_reply_2).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CopyShowerUtil util=  new CopyShowerUtil(mContext,helper.getView(R.id.tv_reply_2));
                util.setFullScreen(isFullScreen);
                util.gotoCopyState();
                return false;
            }
        });

    }

    private void setReplyItem(BaseViewHolder helper, int viewId,CommentListEntity.ReplyListBean replyListBean) {
        String content=replyListBean.getUser().getUserFullName()+(replyListBean.getReplyUser()!=null?" "+mContext.getString(R.string.Reply)+" @"+replyListBean.getReplyUser().getUserFullName():"")+":  "+replyListBean.getReplyContent();

        SpannableString style = new SpannableString(content);

        int nameLength=replyListBean.getUser().getUserFullName().length();

        style.setSpan(new StyleSpan(Typeface.BOLD),0,nameLength,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#161111")),0,nameLength,Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        if(replyListBean.getReplyUser()!=null) {

            // Offsets are fixed counts added to the name lengths. For author "Ann" (3) and target
            // "Bo" (2), replyToLength is 10 and the styled range runs from 7 to 13.
            int replyToLength=8+replyListBean.getReplyUser().getUserFullName().length();

            style.setSpan(new StyleSpan(Typeface.BOLD), 4+nameLength, replyToLength+nameLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#161111")),4+nameLength,replyToLength+nameLength,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }else{
            // Without a reply target the text after the name is exactly ":  ", so the range
            // nameLength to nameLength+3 styles the colon and its two spaces.
            style.setSpan(new StyleSpan(Typeface.BOLD), 0+nameLength, 3+nameLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#161111")),0+nameLength,3+nameLength,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        helper.setText(viewId,style);
    }
}
