/*
 * Binds each album entry to a row by loading the entry's image URL into the row's image view with
 * Glide, using the shared image request options from Constants.
 */
package com.torremex.app.modules.studio.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.studio.entity.AlbumEntity;

import java.util.List;

public class AlbumListAdapter extends BaseQuickAdapter<AlbumEntity, BaseViewHolder> {

    /**
     * Context kept from the constructor and used as the Glide request scope in convert, instead of
     * the base adapter's own context.
     */
    private Context context;
    public AlbumListAdapter(Context context, @Nullable List<AlbumEntity> data) {
        super(R.layout.item_album_list, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumEntity item) {
        ImageView img=helper.getView(R.id.image);
        Glide.with(context).load(item.getUrl()).apply(Constants.glideImgOptions).into(img);
    }

}
