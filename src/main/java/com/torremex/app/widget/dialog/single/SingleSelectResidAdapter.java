/*
 * Renders SingleItemResidEntity rows for NewSingleResidDialog, showing each entity's resid value
 * in the cb_title view.
 */
package com.torremex.app.widget.dialog.single;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;

import java.util.List;

public class SingleSelectResidAdapter extends BaseQuickAdapter<SingleItemResidEntity, BaseViewHolder> {
    public SingleSelectResidAdapter(@Nullable List<SingleItemResidEntity> list) {
        super(R.layout.item_dialog_single_list, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SingleItemResidEntity entity) {
        holder.setText(R.id.cb_title, entity.getResid());
        // Without this registration, taps on cb_title would not reach the dialog's child click
        // listener, so no item could be picked.
        holder.addOnClickListener(R.id.cb_title);
    }
}
