/*
 * Fills each watch-history row with its thumbnail, description and a selection checkbox that
 * appears only in edit mode. Checkbox taps are reported separately from row taps, so a screen can
 * toggle selection on the entity.
 */
package com.torremex.app.modules.home.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.home.entity.HistoryEntity;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryEntity, BaseViewHolder> {
     private boolean isEdit = false;

    public HistoryAdapter(@Nullable List<HistoryEntity> data) {
        super(R.layout.item_history_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryEntity item) {
        ImageView videoImage = helper.getView(R.id.video_image);
        Glide.with(mContext).load(item.getImagePath())
                .apply(Constants.glideImgOptions).into(videoImage);
        helper.setText(R.id.txt_name, item.getVideoExplain());
        // Checked state is re-read from the entity on every bind, so a toggle must be stored on
        // the entity to survive row recycling.
        helper.setChecked(R.id.cb_selcect, item.isSelected());
        // The flag here means visible, so the checkbox shows only while isEdit is true.
        helper.setGone(R.id.cb_selcect, isEdit);

        // Checkbox taps go to the adapter's item-child click listener rather than its row click
        // listener.
        helper.addOnClickListener(R.id.cb_selcect);
    }
    /**
     * Takes effect only when rows are next bound, so the caller must refresh the list after
     * changing it.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
