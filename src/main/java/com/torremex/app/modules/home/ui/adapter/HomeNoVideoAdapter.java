/*
 * Single-row placeholder for a member who has shared no videos. The title names the member and the
 * body prompts the user to remind them.
 */
package com.torremex.app.modules.home.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;

// 密友备案空标题
public class HomeNoVideoAdapter extends BaseDelegateAdapter {

    private Context mContext;
    private String officeName;

    public HomeNoVideoAdapter(Context context, String name, LayoutHelper layout, int layoutId, int TYPE) {
        super(context, layout, null, layoutId, TYPE);
        mContext = context;
        officeName = name;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        TextView txtTitle = holder.getView(R.id.tv_title);
        // A null name gives an empty title rather than the suffix alone. Otherwise the name is
        // joined directly to the localized suffix with no separator added.
        txtTitle.setText(officeName == null ? "" : officeName + mContext.getString(R.string.Haven_t_shared_any_videos_yet));

        TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setText(R.string.Hurry_and_remind_him);
    }


}
