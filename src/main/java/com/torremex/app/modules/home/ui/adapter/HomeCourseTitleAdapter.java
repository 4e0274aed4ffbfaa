/*
 * Shows the course categories as one row holding a horizontal list. Tapping a category opens its
 * web page, titled with the category's name. Each bind builds a fresh layout manager and item
 * adapter over the same list, so inner positions index arrayList directly.
 */
package com.torremex.app.modules.home.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.home.entity.HomeEntity;
import com.torremex.app.widget.CommonWebActivity;

import java.util.ArrayList;

//课程标题
public class HomeCourseTitleAdapter extends BaseDelegateAdapter {

    private Context mContext;
    /**
     * Replaced with a new instance on every bind.
     */
    private HomeCourseTitleItemAdapter mAdapter = null;
    private ArrayList<HomeEntity.CourseTypeListBean> arrayList = new ArrayList<>();

    public HomeCourseTitleAdapter(Context context, ArrayList<HomeEntity.CourseTypeListBean> list, LayoutHelper layout, int layoutId, int TYPE) {
        super(context, layout, null, layoutId, TYPE);
        mContext = context;
        arrayList = list;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        RecyclerView firstRecyclerView = holder.getView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        firstRecyclerView.setLayoutManager(linearLayoutManager);
        firstRecyclerView.setHasFixedSize(true);
        // Disabling nested scrolling keeps the horizontal list out of the outer list's nested
        // scrolling.
        firstRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new HomeCourseTitleItemAdapter(arrayList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转
                String url = arrayList.get(position).getCourseUrl();
                if (!TextUtils.isEmpty(url)) {
                    if (url.indexOf("http://") == -1 && url.indexOf("https://") == -1)
                        url = "http://" + url;
                    CommonWebActivity.start(mContext, arrayList.get(position).getCourseTypeName(), url);
                }
            }
        });
        firstRecyclerView.setAdapter(mAdapter);
    }


}
