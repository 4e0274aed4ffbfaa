/*
 * Single-row placeholder for an empty course area. Binding fills the title with a fixed
 * empty-state string.
 */
package com.torremex.app.modules.home.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;

// 密友课程空标题
public class HomeNoCourseAdapter extends BaseDelegateAdapter {

    private Context mContext;
    private String officeName;

    public HomeNoCourseAdapter(Context context, String name, LayoutHelper layout, int layoutId, int TYPE) {
        // Passing a null list makes the base report exactly one row.
        super(context, layout, null, layoutId, TYPE);
        mContext = context;
        officeName = name;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        TextView txtTitle = holder.getView(R.id.tv_title);
        txtTitle.setText(R.string.It_s_empty_here);
    }


}
