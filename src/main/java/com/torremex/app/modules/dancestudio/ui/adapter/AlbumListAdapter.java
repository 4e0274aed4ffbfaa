/*
 * Shows a list of AlbumEntity items as single images in item_album_list rows. The library calls
 * convert for each bound row, and Glide loads the entity's URL into that row's image view through
 * the Context given at construction.
 */
package com.torremex.app.modules.dancestudio.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.studio.entity.AlbumEntity;

import java.util.List;

public class AlbumListAdapter extends BaseQuickAdapter<AlbumEntity, BaseViewHolder> {

    private Context context;

    public AlbumListAdapter(Context context, @Nullable List<AlbumEntity> data) {
        super(R.layout.item_album_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumEntity item) {
        ImageView img = helper.getView(R.id.image);
        Glide.with(context).load(item.getUrl()).into(img);
    }
}
