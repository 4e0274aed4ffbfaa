/*
 * Shows a paged vertical list of comment entries with pull-to-refresh, load-more and per-row
 * delete. The presenter fetches pages and calls back into updateData, delSuccess, showLoading and
 * stopLoading. The activity owns the backing list that the adapter renders, so every change is
 * made to that list and then followed by a notify. initData makes the first request, and refresh
 * and load-more reuse requestData with different flags.
 */
package com.torremex.app.modules.user.ui.activity;

import android.app.Activity;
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
import com.torremex.app.modules.user.contract.MyCommentContract;
import com.torremex.app.modules.user.di.component.DaggerMyCommentComponent;
import com.torremex.app.modules.user.di.module.MyCommentModule;
import com.torremex.app.modules.user.entity.MyCommentListEntity;
import com.torremex.app.modules.user.presenter.MyCommentListPresenter;
import com.torremex.app.modules.user.ui.adapter.MyCommentListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/** 我的评论 */
public class MyCommentActivity extends BaseToolbarActivity<MyCommentListPresenter>
        implements BaseQuickAdapter.RequestLoadMoreListener, MyCommentContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout        mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)       RecyclerView              mRecyclerView;
    private                            MyCommentListAdapter      mAdapter;
    /**
     * Backing store handed to mAdapter in initView. updateData and delSuccess change it directly
     * before notifying, so click positions index straight into it.
     */
    private                            List<MyCommentListEntity> list = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter is set only by this injection, and every request and delete goes through it,
        // so it must be in place before initData or any listener fires.
        DaggerMyCommentComponent.builder()
                .appComponent(appComponent)
                .myCommentModule(new MyCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.recyclerview_activity;
    }

    @Override
    public void initView() {
        mAdapter = new MyCommentListAdapter(list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Thin divider in the divider colour, also drawn below the final row because of
        // showLastDivider.
        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.view_divider)
                .showLastDivider()
                .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_1dp))
                .build();
        mRecyclerView.addItemDecoration(divider);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete child view is handled. The adapter position is used directly as
                // an index into list.
                switch (view.getId()) {
                    case R.id.txt_del:
                        MyCommentListEntity entity    = list.get(position);
                        String              commentId = entity.getCommentId();
                        // replies are deleted by their reply id, comments by their comment id
                        String delId;
                        if ("reply".equals(entity.getType())) {
                            delId = entity.getReplyId();
                        } else {
                            delId = commentId;
                        }
                        // Position is passed along so that delSuccess can remove that row once the
                        // presenter reports success. The entry type is sent together with the
                        // chosen id.
                        mPresenter.del(position, delId, entity.getType());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Initial load, refresh and load-more differ only in these flags: (true, true) here,
        // (false, true) in onRefresh and (false, false) in onLoadMoreRequested.
        mPresenter.requestData(true, true);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestData(false, false);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // Only one indicator is stopped per call: the pull-to-refresh spinner if it is showing,
        // otherwise the progress dialog.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void updateData(boolean isFrist, PageData<MyCommentListEntity> pageData) {
        // isFrist replaces the list contents, otherwise the page is appended. A page whose list is
        // null adds nothing and keeps the existing rows.
        if (isFrist) {
            list.clear();
        }
        if (pageData.getList() != null) {
            list.addAll(pageData.getList());
        }

        // Load-more stays on while getPage() is below getPageSize(). For example, page 2 with page
        // size 10 re-enables it and ends the current load, while page 10 with size 10 switches it
        // off.
        if (pageData.getPage() < pageData.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            //当前加载完成
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }
        // A full notify covers both the replace and the append cases.
        mAdapter.notifyDataSetChanged();

        // Checked after notifying, so an empty first page swaps in the empty-state layout.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    @Override
    public void delSuccess(int position) {
        // A stale position is ignored. For example, position 5 with 5 items removes nothing.
        if (list.size() > position) {
            list.remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Drops any footer, attaches the no-data layout inside the RecyclerView's parent, then sets
     * the adapter on the RecyclerView again.
     */
    private void noData() {
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
