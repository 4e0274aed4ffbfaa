/*
 * Base for home-page sections that each show one kind of row inside a vlayout DelegateAdapter. A
 * subclass passes a layout helper, a row layout id and a view type. The base inflates that layout
 * for the matching type and reports the same type for every position. Row content is left to
 * subclasses' onBindViewHolder.
 */
package com.torremex.app.modules.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BaseDelegateAdapter<T> extends DelegateAdapter.Adapter<BaseViewHolder> {
    /**
     * -1 marks an unset value, which the no-argument constructor leaves in place.
     */
    private int mLayoutId = -1;
    private int mViewTypeItem = -1;
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private List<T> list;
    public BaseDelegateAdapter() {
    }

    protected BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, List<T> lists, int layoutId, int viewTypeItem) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mLayoutId = layoutId;
        list = lists;
        mViewTypeItem = viewTypeItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // Only the configured view type gets an inflated holder; any other type yields null.
        if (viewType == mViewTypeItem) {
            holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    @Override
    public int getItemCount() {
        // With a null list the section still reports one row, which is how the single-row sections
        // built with a null list, such as banner, toolbar and footer, get shown at all.
        return list == null ? 1 : list.size();//判断,重要
    }
}
