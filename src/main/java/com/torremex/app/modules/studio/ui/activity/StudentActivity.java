/*
 * Lists students in a pull-to-refresh RecyclerView with a header view on top. initView wires the
 * adapter to the shared list field, initData asks the presenter for the first load, and a swipe
 * asks again with the opposite flag. updateData replaces the whole list on each response. When the
 * list ends up empty, a no-data layout becomes the adapter's empty view. stopLoading hides
 * whichever indicator the request used.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.contract.StudentContract;
import com.torremex.app.modules.studio.di.component.DaggerStudentComponent;
import com.torremex.app.modules.studio.di.module.StudentModule;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.app.modules.studio.presenter.StudentPresenter;
import com.torremex.app.modules.studio.ui.adapter.StudentClassListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class StudentActivity extends BaseToolbarActivity<StudentPresenter> implements StudentContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private TextView mStudioTitleName;
    private View mStudioTitleView;

    /**
     * Backing data the adapter was built with; updateData changes this list in place and then
     * notifies the adapter.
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
        mAdapter = new StudentClassListAdapter(list);
        // Keeps the header visible while the empty view is shown.
        mAdapter.setHeaderAndEmpty(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Inflated without a parent, then attached as the adapter's header.
        mStudioTitleView = LayoutInflater.from(this).inflate(R.layout.item_studio_title, null);
        mStudioTitleName = mStudioTitleView.findViewById(R.id.txt_name);
        mAdapter.addHeaderView(mStudioTitleView);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load passes true and a pull-to-refresh passes false; the presenter decides
        // what the flag changes.
        mPresenter.requestData(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(false);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // A swipe refresh only needs its spinner cleared; any other request is taken to have
        // opened the progress dialog.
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
    public void updateData(PageData<StudentEntity> data) {
        // There is no paging here: every response replaces the full list, and a null list leaves
        // it empty.
        list.clear();
        if(data.getList() != null){
            list.addAll(data.getList());
        }
        mAdapter.notifyDataSetChanged();
        // Checked after the update, so an empty result swaps in the no-data view.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    private void noData() {
        mAdapter.removeAllFooterView();
        // The empty view is inflated into the RecyclerView's parent, which must be a ViewGroup.
        // Setting the adapter again re-binds the RecyclerView after the change.
        mAdapter.setEmptyView(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public Activity getActivity() {
        return this;
    }
}
