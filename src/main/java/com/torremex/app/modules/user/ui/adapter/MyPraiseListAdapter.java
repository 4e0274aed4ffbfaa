/*
 * Binds each entry of the user's praise list to an item_mypraise_list row. The praise type decides
 * which parts of the row show and which screen a tap opens. Types "201" and "202" hide the camera
 * icon and open DynamicDetailsActivity. Every other type shows the icon and opens
 * MediaPlayActivity with the object's id, content and type and the praise type.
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
import com.torremex.app.modules.user.entity.MyPraiseListEntity;
import com.torremex.core.utils.AppUtils;

import java.util.List;

/**
 * 类描述：我的点赞
 */

public class MyPraiseListAdapter extends BaseQuickAdapter<MyPraiseListEntity, BaseViewHolder> {
    public MyPraiseListAdapter(@Nullable List<MyPraiseListEntity> data) {
        super(R.layout.item_mypraise_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyPraiseListEntity item) {
        //加载图片
        ImageView view =helper.getView(R.id.img_thum);
        // The thumbnail is loaded on every bind, even when the type check below hides it.
        Glide.with(mContext).load(item.getObject().getImagePath()).apply(Constants.glideThumOptions).into(view);
        helper.setText(R.id.txt_title,item.getObject().getTitle());
        if("201".equals(item.getPraiseType())||"202".equals(item.getPraiseType())){//动态或话题
            helper.setVisible(R.id.img_camera,false);
        }else{
            helper.setVisible(R.id.img_camera,true);
        }
        // Only "201" shows the title in place of the thumbnail. Worked case: type "202" hides the
        // camera icon yet shows the thumbnail with no title, while type "201" shows only the
        // title.
        if("201".equals(item.getPraiseType())){//动态
            helper.setVisible(R.id.img_thum,false);
            helper.setVisible(R.id.txt_title,true);
        }else{
            helper.setVisible(R.id.img_thum,true);
            helper.setVisible(R.id.txt_title,false);
        }
        // Set on each bind with the current item captured, so a recycled row opens the entry it
        // now displays.
        helper.setOnClickListener(R.id.cl_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("201".equals(item.getPraiseType())||"202".equals(item.getPraiseType())){//动态或话题
                    Intent intent = new Intent(mContext, DynamicDetailsActivity.class);
                    DynamicEntity dynamicEntity =new DynamicEntity();
                    dynamicEntity.setDynamicType(item.getPraiseType());
                    dynamicEntity.setDynamicId(item.getObject().getId());
                    intent.putExtra("dynamicId", dynamicEntity.getDynamicId());
                    intent.putExtra("dynamicType", dynamicEntity.getDynamicType());
                    AppUtils.startActivity(mContext,intent);
                }else{
                    // The extra keys match those MyCommentListAdapter sends, with the praise type
                    // as ModuleType.
                    Intent intent = new Intent(mContext, MediaPlayActivity.class);
                    intent.putExtra("ObjectId",item.getObject().getId());
                    intent.putExtra("VideoCCID",item.getObject().getContent());
                    intent.putExtra("VideoType",item.getObject().getType());
                    intent.putExtra("ModuleType",item.getPraiseType());
                    AppUtils.startActivity(mContext,intent);
                }
            }
        });
    }
}
