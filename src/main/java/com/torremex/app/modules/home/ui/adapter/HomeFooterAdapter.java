/*
 * Single-row footer that shows a loading label and spinner while more items are expected, and
 * hides both otherwise. The flag is read only at bind time, so after setHasmore the footer must be
 * bound again to change.
 */
package com.torremex.app.modules.home.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.torremex.app.R;

//footer
public class HomeFooterAdapter extends BaseDelegateAdapter {

    private Context mContext;
    /**
     * Boxed flag unboxed during bind; it starts false, so the footer starts hidden.
     */
    private Boolean hasmore = false;

    public HomeFooterAdapter(Context context, int count, LayoutHelper layout, int layoutId, int TYPE) {
        super(context, layout, null, layoutId, TYPE);
        mContext = context;
    }

    public void setHasmore(Boolean b) {
        this.hasmore = b;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TextView headTitle = holder.itemView.findViewById(R.id.textview);
        final ProgressBar progressBar = holder.itemView.findViewById(R.id.progressbar);

        if (hasmore) {
            headTitle.setText(R.string.uikit_being_loading);
            headTitle.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // The end-of-list text is set but hidden together with the spinner.
            headTitle.setText(R.string.uikit_load_end);
            headTitle.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }


    }
}
