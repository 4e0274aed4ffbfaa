/*
 * Shows a teacher-details screen as a vertical RecyclerView inside a SwipeRefreshLayout, with the
 * item_teacher_details_head view as its header. initView fills the string list, builds the adapter
 * on it and attaches load-more, layout manager, adapter and refresh listener, then adds the
 * header. setupActivityComponent injects nothing and no request is sent, so only the rows added in
 * initView appear. Pulling to refresh calls stopLoading, which just stops the spinner.
 */
package com.torremex.app.modules.dancestudio.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.modules.dancestudio.ui.adapter.TeacherDetailsListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class TeacherDetailsActivity extends BaseToolbarActivity implements  BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private List<String> list = new ArrayList<>();

    private TeacherDetailsListAdapter mAdapter = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dancestudio_teacher_details;
    }

    @Override
    public void initView() {

        // Adds ten rows, numbered 0 to 9 at the end of each label, before the adapter is created.
        for(int i=0;i<10;i++)list.add(" iii ===== >"+i);

        mAdapter = new TeacherDetailsListAdapter(this,list);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Lets the header stay on screen when the adapter shows its empty view.
        mAdapter.setHeaderAndEmpty(true);
        mAdapterHeaderView = LayoutInflater.from(this).inflate(R.layout.item_teacher_details_head,null);
        mAdapter.addHeaderView(mAdapterHeaderView);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void onRefresh() {
        stopLoading();
    }

    @Override
    public void onLoadMoreRequested() {

    }


    private View mAdapterHeaderView = null;

    /**
     * Stops the swipe spinner if a pull refresh is running; in any other case it dismisses the
     * base class progress dialog. The null check guards calls before the view is bound.
     */
    public void stopLoading(){
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }
}
