/*
 * Picks one of three dynamic post layouts for each entry from the item's type: text only, text
 * with images, or text with video. It then fills the type-specific part and the shared text part.
 */
package com.torremex.app.modules.studio.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;

import java.util.List;

/**
 * 老师信息跟动态列表
 */
public class TeacherDetailsListAdapter extends BaseMultiItemQuickAdapter<DynamicEntity, BaseViewHolder> {

    /**
     * These values must match the type each DynamicEntity reports, since the base multi item
     * adapter maps that type to the layout registered in the constructor.
     */
    public static final int TYPE_LEVEL_1 = 201;
    public static final int TYPE_LEVEL_2 = 202;
    public static final int TYPE_LEVEL_3 = 203;

    public TeacherDetailsListAdapter(@Nullable List<DynamicEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.item_circle_of_friends_only_word);
        addItemType(TYPE_LEVEL_2, R.layout.item_circle_of_friends_word_and_images);
        addItemType(TYPE_LEVEL_3, R.layout.item_circle_of_friends_word_and_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_1:
                break;
            case TYPE_LEVEL_2:
                bindImage(helper,item);
                break;
            case TYPE_LEVEL_3:
                bindVideo(helper,item);
                break;
        }
        // Runs after the switch for every type, including the text only type, whose case adds
        // nothing.
        bindTxt(helper,item);
    }

    private void bindImage(BaseViewHolder helper, DynamicEntity item) {
    }

    private void bindVideo(BaseViewHolder helper, DynamicEntity item) {
    }

    private void bindTxt(BaseViewHolder helper, DynamicEntity item) {
    }

}
