/*
 * Binds each entry of the user's own comment list to an item_mycomment_list row. convert fills the
 * thumbnail, title, comment text and formatted date from the entry and its attached object. It
 * also wires a tap on the row content to open a detail screen chosen by comment type. "201" and
 * "202" open DynamicDetailsActivity with the object's id and the type; any other value opens
 * MediaPlayActivity.
 */
package com.torremex.app.modules.user.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.ui.activity.DynamicDetailsActivity;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.app.modules.user.entity.MyCommentListEntity;
import com.torremex.app.utils.DateUtils;
import com.torremex.core.utils.AppUtils;

import java.util.List;

/**
 * 类描述：我的评论
 */

public class MyCommentListAdapter extends BaseQuickAdapter<MyCommentListEntity,BaseViewHolder> {
    public MyCommentListAdapter(@Nullable List<MyCommentListEntity> data) {
        super(R.layout.item_mycomment_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyCommentListEntity item) {
        //加载图片
        ImageView view =helper.getView(R.id.img_thum);
        Glide.with(mContext).load(item.getObject().getImagePath()).apply(Constants.glideThumOptions).into(view);
        helper.setText(R.id.txt_title,item.getObject().getTitle());
        helper.setText(R.id.tv_commentContent,item.getContent());
        helper.setText(R.id.txt_createDate, DateUtils.formatDisplayTime(mContext,item.getCreateDate(),"yyyy-MM-dd HH:mm:ss"));
        // Only registers txt_del for child clicks; the delete itself is handled by whoever sets
        // the adapter's child-click listener.
        helper.addOnClickListener(R.id.txt_del);//删除评论
        // Both branches set visibility explicitly because rows are recycled and would otherwise
        // keep the previous item's camera icon state.
        if("201".equals(item.getCommentType())||"202".equals(item.getCommentType())){
            //动态或话题
            helper.setVisible(R.id.img_camera,false);
        }else{
            helper.setVisible(R.id.img_camera,true);
        }
        // The listener is replaced on every bind and captures this item, so a recycled row opens
        // the entry it currently shows.
        helper.setOnClickListener(R.id.cl_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("201".equals(item.getCommentType())||"202".equals(item.getCommentType())){
                    //动态或话题
                    Intent intent = new Intent(mContext, DynamicDetailsActivity.class);
                    // Type and id pass through a DynamicEntity and are read back as extras, so the
                    // values sent are the comment type and the object's id.
                    DynamicEntity dynamicEntity =new DynamicEntity();
                    dynamicEntity.setDynamicType(item.getCommentType());
                    dynamicEntity.setDynamicId(item.getObject().getId());
                    intent.putExtra("dynamicId", dynamicEntity.getDynamicId());
                    intent.putExtra("dynamicType", dynamicEntity.getDynamicType());
                    AppUtils.startActivity(mContext,intent);
                }else {
                    //视频播放页面
                    Intent intent = new Intent(mContext, MediaPlayActivity.class);
                    // For any type other than 201 or 202, the object's content is sent as
                    // VideoCCID and the comment type as ModuleType.
                    intent.putExtra("ObjectId", item.getObject().getId());
                    intent.putExtra("VideoCCID", item.getObject().getContent());
                    intent.putExtra("VideoType", item.getObject().getType());
                    intent.putExtra("ModuleType", item.getCommentType());
                    AppUtils.startActivity(mContext, intent);
                }
            }
        });
    }
}
