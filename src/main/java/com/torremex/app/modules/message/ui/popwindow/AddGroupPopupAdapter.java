/*
 * Supplies the rows for the popup menu that AddGroupPopupWindow shows, binding each
 * SingleItemEntity from the list into the pop_message_more_item layout.
 */
package com.torremex.app.modules.message.ui.popwindow;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.widget.dialog.single.SingleItemEntity;

import java.util.List;

public class AddGroupPopupAdapter extends BaseQuickAdapter<SingleItemEntity,BaseViewHolder> {
    public AddGroupPopupAdapter( @Nullable List<SingleItemEntity> data) {
        super(R.layout.pop_message_more_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleItemEntity item) {
        // Only the title is bound; the item's id is not shown and is read back by the window's
        // click listener instead.
        helper.setText(R.id.tv_title, item.getTitle());
    }

}
