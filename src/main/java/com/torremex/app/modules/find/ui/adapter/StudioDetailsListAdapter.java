/*
 * Binds a list of strings to item_studio_details_list rows through BaseQuickAdapter, which
 * inflates each row and calls convert once for each item.
 */
package com.torremex.app.modules.find.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;

import java.util.List;

public class StudioDetailsListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    /**
     * data may be null, as its annotation allows; every row uses the same layout resource.
     */
    public StudioDetailsListAdapter(Context context,@Nullable List<String> data) {
        super(R.layout.item_studio_details_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.image);

    }
}
