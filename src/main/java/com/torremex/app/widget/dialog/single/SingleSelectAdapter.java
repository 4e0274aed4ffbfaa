/*
 * Renders SingleItemEntity rows for SingleDialog, putting each entity's title into the cb_title
 * view of item_dialog_single_list.
 */
package com.torremex.app.widget.dialog.single;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;

import java.util.List;

public class SingleSelectAdapter extends BaseQuickAdapter<SingleItemEntity, BaseViewHolder> {
    public SingleSelectAdapter(@Nullable List<SingleItemEntity> list) {
        super(R.layout.item_dialog_single_list, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SingleItemEntity entity) {
        holder.setText(R.id.cb_title, entity.getTitle());
        // Registering cb_title as a child click target is what lets the dialog's
        // OnItemChildClickListener receive taps on it.
        holder.addOnClickListener(R.id.cb_title);
    }
}
