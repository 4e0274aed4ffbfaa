/*
 * Binds each dynamic of the circle-of-friends feed to one of three row layouts, picked by the item
 * type each entity reports to BaseMultiItemQuickAdapter. For every row, convert sets the report
 * icon, then setBaseData fills the shared parts: topic tag, time, poster, text, comment and praise
 * counts, and the click hooks. After that, convert fills the part that depends on the type: a
 * nine-picture grid that opens a full-screen preview, or the first picture as a video cover. Taps
 * on praise, report, share, comment, topic and text go to the adapter's child-click listener,
 * while avatar taps and long presses on the text are handled here.
 */
package com.torremex.app.modules.circleoffriends.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.utils.UserHelper;
import com.torremex.app.widget.copy.CopyShowerUtil;
import com.torremex.app.widget.ninegridview.GlideRoundTransform;
import com.torremex.app.widget.ninegridview.NineGridView;
import com.torremex.app.widget.ninegridview.NineImageAdapter;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈动态列表
 */
public class CircleOfFriendsAdapter extends BaseMultiItemQuickAdapter<DynamicEntity, BaseViewHolder> {

    /**
     * The three view types, each mapped to its own layout in the constructor; an entity's type
     * must be one of these values to get a layout.
     */
    public static final int FRIEND_CIRCLE_TYPE_ONLY_WORD = 201;//友圈发表单纯的文字消息
    public static final int FRIEND_CIRCLE_TYPE_WORD_AND_IMAGES = 202;//友圈发的图文（可能会有单图，可能多图）
    public static final int FRIEND_CIRCLE_TYPE_WORD_AND_VIDEO = 203;//友圈发的视频

    private Activity mContext;
    private int mAvatarSize;
    private LayoutInflater mLayoutInflater;
    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;

    public CircleOfFriendsAdapter(Activity mContext, @Nullable List<DynamicEntity> data) {
        super(data);
        //设置视图
        addItemType(FRIEND_CIRCLE_TYPE_ONLY_WORD, R.layout.item_circle_of_friends_only_word);
        addItemType(FRIEND_CIRCLE_TYPE_WORD_AND_IMAGES, R.layout.item_circle_of_friends_word_and_images);
        addItemType(FRIEND_CIRCLE_TYPE_WORD_AND_VIDEO, R.layout.item_circle_of_friends_word_and_video);
        this.mContext = mContext;
        mAvatarSize = AppUtils.dip2px(mContext, 44);
        mLayoutInflater = LayoutInflater.from(mContext);
        // Grid pictures get corners rounded by 5 and skip the disk cache; these options are built
        // once and shared by every grid adapter this class creates.
        mRequestOptions = new RequestOptions().transform(new GlideRoundTransform(mContext, 5)).diskCacheStrategy(DiskCacheStrategy.NONE);
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicEntity item) {
        ImageView tvJubao= holder.getView(R.id.tv_jubao);
        // The icon is chosen on each bind, so it follows whatever UserHelper.isChaoChe returns at
        // that moment.
        if (UserHelper.isChaoChe(mContext)) {
            tvJubao.setImageResource(R.drawable.icon_ppy_report);
        } else {
            tvJubao.setImageResource(R.drawable.icon_yyq_jubao);
        }
        // The shared fields are bound first, so the type-specific branches below only add to them.
        setBaseData(holder, item);
        //根据具体的类型来装配数据
        if (FRIEND_CIRCLE_TYPE_ONLY_WORD == holder.getItemViewType()) {
            //单纯的文字,不作任何处理，因为在setBaseData里就已经带了

        } else if (FRIEND_CIRCLE_TYPE_WORD_AND_IMAGES == holder.getItemViewType()) {
            //图文组合
            List<String> photos = new ArrayList<>();
            // Final so the click listener can capture it. It holds the same URLs in the same order
            // as photos, so a grid position indexes straight into it.
            final List<LocalMedia> medias = new ArrayList<>();
            if(item.getDynamicPictureList()!=null){
                for (DynamicEntity.DynamicPictureListBean photo : item.getDynamicPictureList()) {
                    photos.add(photo.getImg());
                    medias.add(new LocalMedia(photo.getImg(), 1, 1, null));
                }
            }

            NineGridView nineGridView = holder.getView(R.id.nine_grid_view);
            // A new adapter is set on every bind, so a recycled grid shows only this row's
            // pictures; with a null picture list the grid gets an empty list.
            nineGridView.setAdapter(new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions,photos));
            //点击图片预览
            nineGridView.setOnImageClickListener(new NineGridView.OnImageClickListener(){
                @Override
                public void onImageClick(int position, View view) {
                    // Opens the preview at the tapped cell; for example, tapping the third picture
                    // opens index 2 of medias.
                    PictureSelector.create(mContext).themeStyle(R.style.picture_default_style).openExternalPreview(position, medias);
                }
            });

        } else if (FRIEND_CIRCLE_TYPE_WORD_AND_VIDEO == holder.getItemViewType()) {
            //视频
            ImageView imageView = holder.getView(R.id.image_video);
            if (item.getDynamicPictureList() != null && item.getDynamicPictureList().size() > 0) {
                // Only the first picture is loaded, as the video cover; with none, no load is
                // started and the cover is cleared.
                Glide.with(mContext).load(item.getDynamicPictureList().get(0).getImg()).apply(Constants.glideImgOptions).into(imageView);
            } else {
                // Clearing the Glide request as well as the drawable stops a load begun for the
                // row this recycled view showed earlier from landing on it later.
                Glide.with(mContext).clear(imageView);
                imageView.setImageDrawable(null);
            }
        }
    }


    private void setBaseData(BaseViewHolder holder, DynamicEntity data) {
        //videoTag
        holder.setGone(R.id.tv_hrefname,!TextUtils.isEmpty(data.getHrefname()));
        // The tag text is set even when the view is hidden.
        holder.setText(R.id.tv_hrefname, "#" + data.getHrefname() + "#");
        //videoUploadtime
        holder.setText(R.id.txt_videoUploadtime, "  " + DateUtils.formatDisplayTime(mContext, data.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
        //videoUploadName
        holder.setText(R.id.txt_userName, data.getUserFullName());
        //videoUploadPic
        RoundedImageView roundedImageView = holder.getView(R.id.img_avatar);
        Glide.with(mContext).load(data.getUserAvatar()).apply(Constants.glideHeadOptions).into(roundedImageView);
        // In this holder, setGone's flag means visible, so the title is shown only when there is
        // text.
        if (TextUtils.isEmpty(data.getDynamicWords())) {
            holder.setGone(R.id.tv_title, false);
        } else {
            holder.setGone(R.id.tv_title, true);
        }

        TextView tv_title = holder.getView(R.id.tv_title);//这是文字描述
        // Set again on every bind: the description is limited to six lines and ends with an
        // ellipsis.
        tv_title.setMaxLines(6);
        tv_title.setEllipsize(TextUtils.TruncateAt.END);
        holder.setText(R.id.tv_title, data.getDynamicWords());
        //评论数量+赞数量
        holder.setText(R.id.ckb_comment_num, " " + data.getCommentNum());
        holder.setText(R.id.ckb_praise, " " + data.getPraiseNum());
        // The count is also stored as the view's tag, so a click handler can read the current
        // number from the view itself.
        holder.setTag(R.id.ckb_praise, data.getPraiseNum());
        // Checked only when isPraise is exactly "1"; null or any other value shows as not praised.
        holder.setChecked(R.id.ckb_praise, "1".equals(data.getIsPraise()));

        //点赞
        holder.addOnClickListener(R.id.ckb_praise);
        holder.addOnClickListener(R.id.tv_jubao);
        holder.addOnClickListener(R.id.img_share);
        //评论
        holder.addOnClickListener(R.id.ckb_comment_num);

        //主题
        holder.addOnClickListener(R.id.tv_hrefname);
        holder.addOnClickListener(R.id.tv_title);
        //用户
        roundedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHelper.isChaoChe(mContext);
                // Opens the poster's home page, with the poster's userId passed under
                // "USER_ID_TAG".
                Intent intent = new Intent(mContext, UserHomeIMActivity.class);
                intent.putExtra("USER_ID_TAG", data.getUserId());
                AppUtils.startActivity(mContext,intent);
            }
        });
        //文字长按复制
        holder.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press puts the title into copy mode. Returning false leaves the long
                // click unconsumed.
                CopyShowerUtil copyShowerUtil = new CopyShowerUtil(mContext, (TextView) holder.getView(R.id.tv_title));
                copyShowerUtil.gotoCopyState();
                return false;
            }
        });
    }

}
