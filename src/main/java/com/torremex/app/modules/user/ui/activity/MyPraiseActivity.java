/*
 * Shows praise entries in a three-column grid with pull-to-refresh and load-more, driven by the
 * presenter. Pages arrive in updateData, which clears on a first load, appends, toggles load-more
 * and shows an empty layout when no rows remain. The activity also listens on EventBus for
 * CommentDynamicPraiseUpdateEvent and reloads through onRefresh. Registration in initView is
 * paired with unregistration in onDestroy.
 */
package com.torremex.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.CommentDynamicPraiseUpdateEvent;
import com.torremex.app.modules.user.contract.MyPraiseContract;
import com.torremex.app.modules.user.di.component.DaggerMyPraiseComponent;
import com.torremex.app.modules.user.di.module.MyPraiseModule;
import com.torremex.app.modules.user.entity.MyPraiseListEntity;
import com.torremex.app.modules.user.presenter.MyPraiseListPresenter;
import com.torremex.app.modules.user.ui.adapter.MyPraiseListAdapter;
import com.torremex.app.widget.GridDividerItemDecoration;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 我的点赞 */
public class MyPraiseActivity extends BaseToolbarActivity<MyPraiseListPresenter>
        implements MyPraiseContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout        mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)       RecyclerView              mRecyclerView;
    private                            MyPraiseListAdapter       mAdapter;
    /**
     * Backing store passed to mAdapter. updateData mutates it and then notifies the adapter.
     */
    private                            List<MyPraiseListEntity> list = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyPraiseComponent.builder()
                .appComponent(appComponent)
                .myPraiseModule(new MyPraiseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.recyclerview_activity;
    }
    @Override
    public void initView() {
        mAdapter = new MyPraiseListAdapter(list);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // A transparent divider of size 15 acts only as spacing between grid cells.
        mRecyclerView.addItemDecoration(new GridDividerItemDecoration(
                15, getResources().getColor(R.color.transparent)
        ));
        // Subscribes this activity to CommentDynamicPraiseUpdateEvent. Without the matching
        // unregister in onDestroy, the default bus would keep a reference to the destroyed
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Flags: (true, true) for the first load, (false, true) for refresh and (false, false) for
        // load-more.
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
        // Stops either the refresh spinner or the progress dialog, never both in one call.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void updateData(boolean isFrist, PageData<MyPraiseListEntity> pageData) {
        // isFrist replaces the contents, otherwise the page is appended. A null page list adds
        // nothing.
        if (isFrist) {
            list.clear();
        }
        if (pageData.getList() != null) {
            list.addAll(pageData.getList());
        }
        // Load-more stays enabled while getPage() is below getPageSize(). For example, page 3 with
        // size 10 keeps it on, while page 10 with size 10 disables it.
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
        mAdapter.notifyDataSetChanged();

        // An empty result after notifying switches to the no-data layout.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    /**
     * Removes footers, sets the empty layout in the RecyclerView's parent, then sets the adapter
     * again.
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

    /**
     * MAIN delivery runs the reload on the UI thread. It reuses the pull-to-refresh request rather
     * than the first-load flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentDynamicPraiseUpdateEvent event) {
        //评论或点赞状态改变刷新界面
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        // Balances the register call in initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
