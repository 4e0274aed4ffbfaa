/*
 * Single-row toolbar section with two controls: one opens the search screen for the office and one
 * opens the watch-history screen. Both click listeners are set again on each bind, so the rebound
 * holder always routes to the stored activity.
 */
package com.torremex.app.modules.home.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.home.ui.activity.HomeHistoryActivity;
import com.torremex.app.modules.home.ui.activity.HomeSearchActivity;
import com.torremex.core.utils.AppUtils;

//toolbar
public class HomeToolbarAdapter extends BaseDelegateAdapter {

    private Activity mActivity;
    private String officeId;


    /**
     * The office id is fixed at construction, so searching a different office needs a new adapter.
     */
    public HomeToolbarAdapter(String officeId, Activity activity, LayoutHelper layout, int layoutId, int TYPE) {
        super(activity, layout, null, layoutId, TYPE);
        mActivity = activity;
        this.officeId = officeId;

    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.setOnClickListener(R.id.vide_search_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //搜索点击事件
                Intent intent = new Intent(mActivity, HomeSearchActivity.class);
                // Search receives the office id under the key officeId, while history below is
                // opened with no extras.
                intent.putExtra("officeId", officeId);
                AppUtils.startActivity(mActivity, intent);
            }
        });

        holder.setOnClickListener(R.id.tv_history, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.startActivity(mActivity, HomeHistoryActivity.class);
            }
        });
    }


}
