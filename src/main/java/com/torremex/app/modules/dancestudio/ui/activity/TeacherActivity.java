/*
 * Lists teachers page by page in a two-column grid, under a header that shows the studio name.
 * setupActivityComponent injects mPresenter, initView builds the adapter over list, and initData
 * sends the first request. The presenter answers through TeacherContract.View, mainly updateData
 * with each page, which edits list in place and then notifies the adapter. Pull to refresh repeats
 * the first request, and reaching the end of the grid asks with false instead. When no network is
 * found, or the adapter ends up with no rows, noData puts in the empty view.
 */
package com.torremex.app.modules.dancestudio.ui.activity;

import android.app.Activity;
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
import com.torremex.app.modules.dancestudio.contract.TeacherContract;
import com.torremex.app.modules.dancestudio.di.component.DaggerTeacherComponent;
import com.torremex.app.modules.dancestudio.di.module.TeacherModule;
import com.torremex.app.modules.dancestudio.entity.TeacherEntity;
import com.torremex.app.modules.dancestudio.presenter.TeacherPresenter;
import com.torremex.app.modules.dancestudio.ui.adapter.TeacherListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherActivity extends BaseToolbarActivity<TeacherPresenter> implements TeacherContract.View,BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private List<TeacherEntity> list = new ArrayList<>();

    private TeacherListAdapter mAdapter = null;

    /**
     * Header view added above the grid; its txt_name child is kept in mStudioTitleName so
     * updateData can write the studio name when page 1 arrives.
     */
    private View mStudioTitleView = null;

    private TextView mStudioTitleName = null;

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

        mAdapter = new TeacherListAdapter(this,list);
        // Keeps the studio header shown when noData replaces the rows with the empty view.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mStudioTitleView = LayoutInflater.from(this).inflate(R.layout.item_studio_title,null);
        mStudioTitleName = mStudioTitleView.findViewById(R.id.txt_name);

        mAdapter.addHeaderView(mStudioTitleView);
        // Without a network the empty view is set at once, so the screen is not left blank.
        if(!NetworkUtil.isNetworkAvailable(getActivity())){
            noData();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Every row opens TeacherDetailsActivity; neither position nor adapter is used, so no
        // teacher is passed along.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openActivity(TeacherDetailsActivity.class);
            }
        });

        // No swipe refresh is active on the first load, so stopLoading later dismisses this dialog
        // instead of a spinner.
        startProgressDialog();
        mPresenter.requestData(true);
    }


    @Override
    public void onRefresh() {
        // Same request as the first load in initData; onLoadMoreRequested passes false for the
        // following page.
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

        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this,message);
    }

    @Override
    public void updateData(PageData<TeacherEntity> data) {

        // Page 1 replaces all rows and sets the header text from getExtend; any other page only
        // appends, so a refresh must come back as page 1 for old rows to be cleared.
        if(data.getPage() == 1){
            list.clear();
            mStudioTitleName.setText(data.getExtend());
        }
        list.addAll(data.getList());

        // Example: page 2 of 3 calls loadMoreComplete, so the adapter can ask for more; page 3 of
        // 3, or any page past the total, calls loadMoreEnd and further load-more requests stop.
        if(data.getPage()>=data.getTotalPage()){
            mAdapter.loadMoreEnd();
        }else{
            mAdapter.loadMoreComplete();
        }
        mAdapter.notifyDataSetChanged();

        // Runs after notifying, so an empty first page still ends on the no-data layout.
        if(mAdapter.getData().size() == 0){
            noData();
        }
    }

    private void noData() {
        // Footers are removed and the no-data layout is set as the empty view, inflated against
        // the RecyclerView's parent; the adapter is then set on the RecyclerView again.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(R.layout.layout_no_data_style_1,(ViewGroup)mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

}
