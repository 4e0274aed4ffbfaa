/*
 * Binds a list of strings to item_student_details_video rows using the Context given at
 * construction. convert fetches each bound row's image view through the holder.
 */
package com.torremex.app.modules.dancestudio.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;

import java.util.List;

public class StudentDetailsListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public StudentDetailsListAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_student_details_video, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.image);
    }
}
