/*
 * Home-page section header that binds one title string into item_home_title. It passes no data
 * list to BaseDelegateAdapter and 1 as its last argument.
 */
package com.torremex.app.modules.home.ui.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;

/**
 * 首页item Title标题栏
 *
 */
public class TitleAdapter extends BaseDelegateAdapter {

    private String title;

    /**
     * This only stores the value, and the text changes when the row is next bound.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public TitleAdapter(Context context, String inputTitle, LayoutHelper layoutHelper) {
        super(context,
                layoutHelper,
                null,
                R.layout.item_home_title,
                1);
        this.title = inputTitle;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);
        holder.setText(R.id.text_title, title);
    }
}
