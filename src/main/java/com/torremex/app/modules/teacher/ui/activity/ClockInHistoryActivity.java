/*
 * Lists clock-in history entries page by page under a header that shows the loaded count and, when
 * tapped, hides or shows the list. The injected presenter loads with getHistoryList(true) for the
 * first page and getHistoryList(false) on load-more, then calls updateHistoryList, which fills the
 * list the adapter was built with and decides whether more pages may be requested. An empty result
 * replaces the list with a placeholder through noData.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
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

public class ClockInHistoryActivity extends BaseToolbarActivity<ClockInHistoryPresenter> implements ClockInHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ClockInHistoryListAdapter mAdapter;
    private List<ClockInHistoryEntity> list = new ArrayList<ClockInHistoryEntity>();


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_clockin_history;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter with this activity as the view; initData calls the presenter, so
        // injection has to happen first.
        DaggerClockInHistoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .clockInHistoryModule(new ClockInHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTitle("");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ClockInHistoryListAdapter(list);
        mRecyclerView.setAdapter(mAdapter);
        // setHasFixedSize tells the RecyclerView that content changes do not alter its own size,
        // and disabling nested scrolling keeps it from coordinating scrolls with a scrolling
        // parent.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Adds a divider in the view_divider colour, sized by divider_item_height_1dp, between
        // rows and after the last row.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.view_divider)
                .showLastDivider()
                .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_1dp))
                .build());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getHistoryList(true);
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void updateHistoryList(PageData<ClockInHistoryEntity> pageData, boolean intRefresh) {

        // A refresh clears the old entries first; a load-more appends to them.
        if (intRefresh) {
            list.clear();
        }
        if (pageData.getList() != null) {
            list.addAll(pageData.getList());
        }

        // The header is the localized label plus the loaded count in full-width parentheses, so 25
        // loaded entries give the label followed by （25）.
        mTvTotal.setText(getString(R.string.Today_s_card_situation) + "（" + list.size() + "）");

        mAdapter.notifyDataSetChanged();
        // More pages stay requestable while getPage() is below getPageSize(): page 3 with pageSize
        // 10 re-enables load-more and ends the current load, while page 10 turns it off.
        if (pageData.getPage() < pageData.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }

        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    @Override
    public void noData() {
        // Inflated against the RecyclerView's parent only for layout parameters and left
        // unattached, because the adapter displays it as its empty view.
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup)mRecyclerView.getParent(), false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.No_one_has_punched_the_card_today);
        ((TextView) view.findViewById(R.id.tv_content)).setText(R.string.Everything_is_empty);

        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getHistoryList(false);
    }

    /**
     * Tapping the header collapses or expands the list; GONE also frees the list's space instead
     * of only hiding it.
     */
    @OnClick(R.id.tv_total)
    void onClickTotal() {
        if (mRecyclerView.getVisibility() == View.VISIBLE) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
