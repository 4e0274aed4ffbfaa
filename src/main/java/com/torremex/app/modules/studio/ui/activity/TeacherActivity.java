/*
 * Shows teachers in a two-column grid with a header view, pull-to-refresh and load-more; tapping a
 * teacher opens TeacherDetailsActivity. The first load and a swipe both call requestData(true), a
 * scroll to the end calls requestData(false), and the presenter answers through updateData. A page
 * 1 response replaces the list, later pages are appended, and comparing page with pageSize decides
 * whether load-more stays armed. An empty list swaps in a no-data layout as the empty view, and
 * stopLoading dismisses whichever indicator is showing.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.contract.TeacherContract;
import com.torremex.app.modules.studio.di.component.DaggerTeacherComponent;
import com.torremex.app.modules.studio.di.module.TeacherModule;
import com.torremex.app.modules.studio.entity.TeacherEntity;
import com.torremex.app.modules.studio.presenter.TeacherPresenter;
import com.torremex.app.modules.studio.ui.adapter.TeacherListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherActivity extends BaseToolbarActivity<TeacherPresenter> implements TeacherContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private TextView mStudioTitleName;
    private View mStudioTitleView;

    /**
     * Backing list shared with the adapter and read by the item click handler.
     */
    private List<TeacherEntity> list = new ArrayList<>();
    private TeacherListAdapter mAdapter = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTeacherComponent
                .builder()
                .appComponent(appComponent)
                .teacherModule(new TeacherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dancestudio_teacher;
    }

    @Override
    public void initView() {
        mAdapter = new TeacherListAdapter(this, list);
        mAdapter.setHeaderAndEmpty(true);

        // Two columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mStudioTitleView = LayoutInflater.from(this).inflate(R.layout.item_studio_title, null);
        mStudioTitleName = mStudioTitleView.findViewById(R.id.txt_name);
        mAdapter.addHeaderView(mStudioTitleView);

        // The clicked position is used directly as the index into list to find the tapped teacher.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TeacherActivity.this, TeacherDetailsActivity.class);
                // The entity travels as a Serializable extra under the key TeacherEntity; the cast
                // throws at runtime unless TeacherEntity is Serializable.
                intent.putExtra("TeacherEntity", (Serializable) list.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.requestData(true);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }

    @Override
    public void updateData(PageData<TeacherEntity> data) {
        // Page 1 means a fresh list: the first load or a refresh replaces everything, while pages
        // 2 and up are appended.
        if(data.getPage() == 1){
            list.clear();
        }
        if(data.getList() != null){
            list.addAll(data.getList());
        }
        // With page 1 and pageSize 10, load-more is re-armed and its listener registered again;
        // once page reaches pageSize, it is switched off.
        if(data.getPage() < data.getPageSize()){
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        }else {
            if(mAdapter.isLoadMoreEnable()){
                mAdapter.setEnableLoadMore(false);
            }
        }

        mAdapter.notifyDataSetChanged();
        // Checked after notifying, so an empty result shows the no-data layout.
        if(mAdapter.getData().size() == 0){
            noData();
        }
    }

    private void noData() {
        mAdapter.removeAllFooterView();
        // The layout is inflated into the RecyclerView's parent, which must be a ViewGroup;
        // setting the adapter again re-binds it after the change.
        mAdapter.setEmptyView(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more passes false, unlike the first load and pull-to-refresh.
        mPresenter.requestData(false);
    }

    @Override
    public void onRefresh() {
        // Same call as the first load; the swipe spinner is cleared later in stopLoading.
        mPresenter.requestData(true);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
