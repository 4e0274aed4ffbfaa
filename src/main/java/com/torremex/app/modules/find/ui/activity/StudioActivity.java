/*
 * Shows a paged, pull-to-refresh list of studios and opens a detail screen for the tapped one.
 * Dagger injects a StudioPresenter in setupActivityComponent. initData asks it for the first page,
 * and refresh and scroll-to-end ask for a fresh page or the next one. The presenter answers
 * through the StudioContract.View methods here: updateData merges each page into the list given to
 * the adapter, while showLoading, stopLoading and showMessage drive the progress UI and messages.
 */
package com.torremex.app.modules.find.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.find.contract.StudioContract;
import com.torremex.app.modules.find.di.component.DaggerStudioComponent;
import com.torremex.app.modules.find.di.module.StudioModule;
import com.torremex.app.modules.find.entity.StudioEntity;
import com.torremex.app.modules.find.presenter.StudioPresenter;
import com.torremex.app.modules.find.ui.adapter.StudioListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 工作室
 */
public class StudioActivity extends BaseToolbarActivity<StudioPresenter> implements StudioContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Given to the adapter in initView. updateData edits this list, and the click handler reads
     * the tapped studio from it by position.
     */
    private List<StudioEntity> list = new ArrayList<>();
    private StudioListAdapter mAdapter = null;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_find_studio;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this view in StudioModule and injects mPresenter, which
        // initData and the refresh callbacks use.
        DaggerStudioComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .studioModule(new StudioModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // initData dereferences mAdapter, so it must not run before this.
        mAdapter = new StudioListAdapter(this,list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Only the refresh listener is attached here; the load-more listener is attached in
        // updateData.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getActivity() is used because inside the anonymous listener, this is the
                // listener and not the activity.
                Intent intent = new Intent(getActivity(),StudioDetailsActivity.class);
                // The key StudioEntity must match the one StudioDetailsActivity reads. The cast
                // needs StudioEntity to be Serializable, or it throws ClassCastException.
                intent.putExtra("StudioEntity",(Serializable) list.get(position));
                AppUtils.startActivity(getActivity(),intent);
            }
        });

        // The swipe spinner is not running at this point, so stopLoading dismisses this dialog
        // when the first reply ends.
        startProgressDialog();
        mPresenter.requestData(true);
    }

    @Override
    public void onRefresh() {
        // true and false tell the presenter to fetch a fresh page or the following one.
        mPresenter.requestData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestData(false);
    }


    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        startProgressDialog();
    }


    /**
     * 隐藏加载
     */
    @Override
    public void stopLoading() {
        // Pull-to-refresh shows its own spinner, so only that spinner is stopped. Otherwise the
        // progress dialog is dismissed. The null check guards against a call before the view is
        // bound.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
        // A page that ended without updateData (it failed) leaves the adapter loading: its row
        // offers to ask again.
        if (mAdapter.isLoading()) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }

    /**
     * 工作室列表
     *
     * @param data
     */
    @Override
    public void updateData(PageData<StudioEntity> data) {
        // Page 1 replaces the list and later pages append. A null page list adds nothing but still
        // updates paging.
        if (data.getPage() == 1) {
            list.clear();
        }
        if (data.getList() != null) {
            list.addAll(data.getList());
        }

        // Load-more stays on while the page number is below getPageSize. For example, page 2 with
        // pageSize 5 re-arms it and ends the current load, while page 5 with pageSize 5 turns it
        // off. The listener is attached only here, so scrolling triggers no load until a first
        // page arrives with more to come.
        if (data.getPage() < data.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        // The check runs after the refresh, so an empty first page switches in the no-data view.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }


    /**
     * 暂无数据情况
     */
    private void noData() {
        // Footers are dropped, and the no-data layout is inflated against the RecyclerView's
        // parent. Setting the adapter again redraws the list with that empty view.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 获取 context
     */
    @Override
    public Activity getActivity() {

        // Meets the view contract by returning this activity; the click listener uses it to build
        // its intent.
        return this;
    }
}
