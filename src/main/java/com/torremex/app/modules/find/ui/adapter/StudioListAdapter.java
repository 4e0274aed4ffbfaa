/*
 * Binds each StudioEntity to one row of the item_studio_list layout: the row's image is loaded
 * from the entity's image value through Glide with the shared Constants options, and its name goes
 * into the text view.
 */
package com.torremex.app.modules.find.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.find.entity.StudioEntity;

import java.util.List;

public class StudioListAdapter extends BaseQuickAdapter<StudioEntity, BaseViewHolder> {

    private Context context;

    /**
     * The context is kept for Glide, which ties each image load to the lifecycle of that context.
     */
    public StudioListAdapter(Context context, @Nullable List<StudioEntity> data) {
        super(R.layout.item_studio_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudioEntity item) {

        ImageView img = helper.getView(R.id.image);
        Glide.with(context).load(item.getImage()).apply(Constants.glideImgOptions).into(img);
        helper.setText(R.id.txt_name, item.getName());

    }
}
