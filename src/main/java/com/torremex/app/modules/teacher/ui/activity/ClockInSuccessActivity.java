/*
 * Shows two title/value pairs taken from the launching Intent, above a paged list of
 * ClockInHistoryEntity rows fetched through ClockInHistoryPresenter. initView fills the labels and
 * wires the list to the adapter. initData asks for a first page as a refresh, and
 * onLoadMoreRequested asks for further pages as appends. Each result comes back through
 * updateHistoryList, which edits the list shared with the adapter and recounts the total label.
 * Tapping that label toggles the list, and destroying the screen posts a
 * ClockInUpdateViewStateEvent to the default EventBus.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.ClockInUpdateViewStateEvent;
import com.torremex.app.modules.teacher.contract.ClockInHistoryContract;
import com.torremex.app.modules.teacher.di.component.DaggerClockInHistoryComponent;
import com.torremex.app.modules.teacher.di.module.ClockInHistoryModule;
import com.torremex.app.modules.teacher.entity.ClockInHistoryEntity;
import com.torremex.app.modules.teacher.presenter.ClockInHistoryPresenter;
import com.torremex.app.modules.teacher.ui.adapter.ClockInHistoryListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClockInSuccessActivity extends BaseToolbarActivity<ClockInHistoryPresenter>implements ClockInHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_title_1)
    TextView mTvTitle1;
    @BindView(R.id.tv_title_2)
    TextView mTvTitle2;
    @BindView(R.id.tv_value_1)
    TextView mTvValue1;
    @BindView(R.id.tv_value_2)
    TextView mTvValue2;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total)
    TextView mTvTotal;

    private String title1;
    private String title2;
    private String value1;
    private String value2;

    /**
     * This same instance is handed to the adapter in initView and is only changed in place, so
     * reassigning it would leave the adapter showing a stale list.
     */
    private List<ClockInHistoryEntity> list = new ArrayList<>();
    private ClockInHistoryListAdapter mAdapter;


    /**
     * 创建一个Component并注入
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract's view, and inject fills mPresenter,
        // which initData and onLoadMoreRequested call.
        DaggerClockInHistoryComponent
                .builder()
                .appComponent(appComponent)
                .clockInHistoryModule(new ClockInHistoryModule(this))
                .build()
                .inject(this);
    }

    /**
     * 初始化布局、以及一些列表配置
     */
    @Override
    public void initView() {

        title1 = getIntent().getStringExtra("title1");
        title2 = getIntent().getStringExtra("title2");
        value1 = getIntent().getStringExtra("value1");
        value2 = getIntent().getStringExtra("value2");

        mTvTitle1.setText(title1);
        mTvTitle2.setText(title2);
        mTvValue1.setText(value1);
        mTvValue2.setText(value2);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // The adapter wraps list itself, so rows added in updateHistoryList appear once
        // notifyDataSetChanged is called.
        mAdapter = new ClockInHistoryListAdapter(list);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.divider_color_55dddddd)
                .showLastDivider()
                .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_1dp))
                .build());

    }


    /**
     * 拉取数据的到结果
     *
     * @param data
     * @param isRefresh 是否是用于刷新
     */
    @Override
    public void updateHistoryList(PageData<ClockInHistoryEntity> data, boolean isRefresh) {
        // A refresh replaces the rows and anything else appends. A null page list leaves the rows
        // unchanged, but the count and the paging state are still updated.
        if (isRefresh) list.clear();
        if (data.getList() != null) {
            list.addAll(data.getList());
        }

        // The count is the number of rows loaded so far, not a server total; two appended pages of
        // 10 rows show (20).
        mTvTotal.setText(getString(R.string.Punched_today)+"（"+list.size()+"）");

        mAdapter.notifyDataSetChanged();

        // Load more stays on while page is below pageSize: page 2 with pageSize 10 keeps it on,
        // and page 10 with pageSize 10 turns it off. The listener is registered again on every
        // such result, and loadMoreComplete ends the current loading state.
        if (data.getPage() < data.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }

        // noData has an empty body here, so an empty result only shows as a count of (0).
        if (mAdapter.getData().size() == 0) {
            noData();
        }

    }


    /**
     * Must not null
     *
     * @return
     */
    @Override
    public Activity getContext() {
        return this;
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
        stopProgressDialog();
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }


    /**
     * 获取界面布局
     *
     * @param savedInstanceState memory
     * @return
     */
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_clockin_success;
    }

    /**
     * 初始化数据，主要数据的来源，比如：intoArgument
     *
     * @param savedInstanceState memory
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The first fetch is a refresh, so any rows already in list are cleared.
        mPresenter.getHistoryList(true);
    }


    @Override
    public void onLoadMoreRequested() {
        // false marks this as an append, so the rows already loaded are kept.
        mPresenter.getHistoryList(false);
    }

    @Override
    public void noData() {

    }


    @OnClick(R.id.tv_total)
    void onClickTotal() {
        // Only VISIBLE counts as shown, so a list in any other state becomes VISIBLE on the next
        // tap.
        if (mRecyclerView.getVisibility() == View.VISIBLE) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy every time the activity is destroyed, including when it is
        // recreated after a configuration change.
        EventBus.getDefault().post( new ClockInUpdateViewStateEvent(4));// 刷新界面状态
    }
}
