/*
 * Shows a paged, refreshable list of AddStudentEntity records with a running count, and lets the
 * user open a record's details or dial its mobile number. The injected presenter fetches with
 * requestData(true) for the first page or a pull-to-refresh and requestData(false) for more, then
 * calls back updateData, which fills the list the adapter was built with. showLoading and
 * stopLoading choose between the swipe spinner and a progress dialog so that one indicator is in
 * use at a time. When the list ends up empty, an inflated placeholder becomes the adapter's empty
 * view.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.teacher.contract.AddStuduentRecordsContract;
import com.torremex.app.modules.teacher.di.component.DaggerAddSudentRecordsComponent;
import com.torremex.app.modules.teacher.di.module.AddStudentRecordsModule;
import com.torremex.app.modules.teacher.entity.AddStudentEntity;
import com.torremex.app.modules.teacher.presenter.AddStudentRecordsPresenter;
import com.torremex.app.modules.teacher.ui.adapter.AddStudentRecordsListAdapter;
import com.torremex.app.utils.PermissionUtils;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DeviceUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddStudentRecordsActivity extends BaseToolbarActivity<AddStudentRecordsPresenter> implements AddStuduentRecordsContract.View,
        BaseQuickAdapter.RequestLoadMoreListener{


    /**
     * Passed to mAdapter in initView; updateData clears and appends to this same list, then calls
     * notifyDataSetChanged, so the reference is never replaced.
     */
    private List<AddStudentEntity> list = new ArrayList<AddStudentEntity>();
    private List<View> viewList = new ArrayList<View>();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_totalCount)
    TextView tvTotalCount;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private AddStudentRecordsListAdapter mAdapter;

    /**
     * Injected by AddStudentRecordsActivity_MembersInjector, handed to PermissionUtils.callPhone
     * on each row child tap, and nulled in onDestroy.
     */
    @Inject
    RxPermissions mRxPermissions;
    private String name;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_addstudent_records;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter and mRxPermissions with this activity as the module's view;
        // mPresenter stays null until this runs, and initData and the refresh listener both call
        // it.
        DaggerAddSudentRecordsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addStudentRecordsModule(new AddStudentRecordsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {


        setTitle("");

        mAdapter = new AddStudentRecordsListAdapter(this, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh asks for the first page again; updateData then clears the list
                // before appending.
                mPresenter.requestData(true);
            }
        });

        // 点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The row is read from the adapter's data at the tapped index, and its user id and
                // name reach the details screen as the USER_ID and USER_NAME extras.
                AddStudentEntity entity = (AddStudentEntity)adapter.getData().get(i);

                Intent intent = new Intent(getActivity(), AddStudentDetailsActivity.class);
                intent.putExtra("USER_ID", entity.getUserId());
                intent.putExtra("USER_NAME", entity.getName());
                AppUtils.startActivity(getActivity(), intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint({"MissingPermission", "CheckResult"})
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The dial intent starts only on the success callback; both failure callbacks are
                // empty, so a denied permission leaves the tap with no visible effect.
                PermissionUtils.callPhone(new PermissionUtils.RequestPermission() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onRequestPermissionSuccess() {
                        // ACTION_DIAL opens the dialer with the number filled in instead of
                        // placing the call; the URI is tel: followed by the tapped row's mobile
                        // value.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                                .parse("tel:" + ((AddStudentEntity)adapter.getData().get(position)).getMobile()));
                        getActivity().startActivity(intent);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {

                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                    }
                }, mRxPermissions);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mRxPermissions = null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.requestData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // false requests the next page, which updateData appends to the current rows.
        mPresenter.requestData(false);
    }

    @Override
    public void showLoading() {
        // A pull-to-refresh shows its own spinner, which stopLoading stops.
        if (mSwipeRefreshLayout == null || !mSwipeRefreshLayout.isRefreshing()) {
            startProgressDialog();
        }
    }

    @Override
    public void stopLoading() {
        // A running swipe spinner means the load came from a pull-to-refresh, so only the spinner
        // is stopped; otherwise the progress dialog from showLoading is closed.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void updateData(PageData<AddStudentEntity> pageData, boolean intRefresh) {

        // A refresh replaces the rows: old entries go before the new page is appended.
        if (intRefresh) {
            list.clear();
            DeviceUtils.hideSoftKeyboard(this, viewList);
        }

        // A null page list adds nothing, but the count, the notification and the empty check below
        // still run.
        if (pageData.getList() != null) {
            list.addAll(pageData.getList());
        }

        tvTotalCount.setText(String.valueOf(list.size()));
        mAdapter.notifyDataSetChanged();

        // Paging continues while getPage() is below getPageSize(): page 1 with pageSize 10 enables
        // load-more, registers this activity as its listener and ends the current load, while page
        // 10 switches load-more off.
        if (pageData.getPage() < pageData.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }

        // An empty result, such as a refresh returning no rows, swaps in the placeholder.
        if (mAdapter.getData().size() == 0) {
            noData();
        }

    }


    private void noData() {

        // Inflated with the RecyclerView's parent only for layout parameters and not attached,
        // because the adapter shows it as its empty view.
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup)mRecyclerView.getParent(), false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.Threesome_you_must_have_your_customers);
        ((TextView) view.findViewById(R.id.tv_content)).setText(R.string.Hurry_up);

        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);

    }
}
