/*
 * Injection through DaggerStudentComponent fills mPresenter before initView builds the adapter
 * over list; initData then shows the progress dialog and requests page 1. Pull-to-refresh and
 * load-more both call requestData, with true and false, and the presenter reports back through
 * showLoading, stopLoading, updateData and showMessage.
 */
package com.torremex.app.modules.dancestudio.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.dancestudio.contract.StudentContract;
import com.torremex.app.modules.dancestudio.di.component.DaggerStudentComponent;
import com.torremex.app.modules.dancestudio.di.module.StudentModule;
import com.torremex.app.modules.dancestudio.presenter.StudentPresenter;
import com.torremex.app.modules.dancestudio.ui.adapter.StudentClassListAdapter;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The dance room's student classes, loaded page by page. Page 1 replaces the rows and later pages
 * append to them.
 */
public class StudentActivity extends BaseToolbarActivity<StudentPresenter> implements StudentContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Handed to the adapter as its data, so updateData changes this list in place and then
     * notifies.
     */
    private List<StudentEntity> list = new ArrayList<>();

    private StudentClassListAdapter mAdapter = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudentComponent
                .builder()
                .appComponent(appComponent)
                .studentModule(new StudentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dancestudio_student;
    }

    @Override
    public void initView() {
        mAdapter = new StudentClassListAdapter(this, list);
        // Load-more fires when the recycler scrolls to the end, unless loadMoreEnd has been called
        // for the last page.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        startProgressDialog();
        mPresenter.requestData(true);
    }

    @Override
    public void onRefresh() {
        // No dialog: the swipe spinner is the indicator, and stopLoading turns it off instead of
        // the dialog.
        mPresenter.requestData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestData(false);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // mSwipeRefreshLayout is null before binding and after unbind(), in which case the dialog
        // path is taken.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }

    @Override
    public void updateData(PageData<StudentEntity> data) {
        // Page 1, from either the first load or a refresh, wipes the old rows before the new ones
        // go in.
        if (data.getPage() == 1) {
            list.clear();
        }
        // A page with no list still updates the load-more state below.
        if (data.getList() != null) {
            list.addAll(data.getList());
        }
        // For example, page 2 of 2 calls loadMoreEnd and no more pages are requested; page 1 of 2
        // leaves load-more open.
        if (data.getPage() >= data.getTotalPage()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        mAdapter.notifyDataSetChanged();
        // Only when no rows remain after this page: footers go and the no-data view takes the
        // list's place.
        if (mAdapter.getData().size() == 0) {
            mAdapter.removeAllFooterView();
            mAdapter.setEmptyView(R.layout.layout_no_data_style_1, (ViewGroup) mRecyclerView.getParent());
            // Setting the adapter again makes the RecyclerView lay out again with the empty view.
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
