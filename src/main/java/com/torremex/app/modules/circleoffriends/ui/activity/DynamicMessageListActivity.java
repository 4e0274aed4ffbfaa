/*
 * Shows a list of dynamic messages in one of two modes, chosen by the MomentsList intent extra.
 * One mode is a paged moments list with pull-to-refresh, load-more and a clear-all menu item; the
 * other is a single fetch with pull-to-refresh turned off. The Dagger-injected presenter is driven
 * from initData, onRefresh and the menu, and results come back through the View callbacks
 * updateData, clearSuccess and addFollowSuccess. initData assumes initView has already created
 * mAdapter. Tapping a row opens its details, and tapping an avatar opens UserHomeIMActivity for
 * the message's sender.
 */
package com.torremex.app.modules.circleoffriends.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.circleoffriends.contract.DynamicMessageListContract;
import com.torremex.app.modules.circleoffriends.di.component.DaggerDynamicMessageListComponent;
import com.torremex.app.modules.circleoffriends.di.module.DynamicMessageListModule;
import com.torremex.app.modules.circleoffriends.entity.DynamicMessageListEntity;
import com.torremex.app.modules.circleoffriends.presenter.DynamicMessageListPresenter;
import com.torremex.app.modules.circleoffriends.ui.adapter.DynamicMessageListAdapter;
import com.torremex.app.modules.circleoffriends.ui.dialog.DynamicMessageClearDialog;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.utils.ActivityJumpUtils;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicMessageListActivity extends BaseToolbarActivity<DynamicMessageListPresenter> implements DynamicMessageListContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read once in initData, this flag then decides refresh, paging and menu behaviour for the
     * rest of the activity's life.
     */
    private boolean isMomentsList;
    private DynamicMessageListAdapter mAdapter;
    /**
     * The adapter is built on this list, and click positions index straight into it, so rows and
     * list entries must stay in step.
     */
    private List<DynamicMessageListEntity> list = new ArrayList<DynamicMessageListEntity>();
    private DynamicMessageClearDialog dynamicMessageClearDialog;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_dynamic_message_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as its View, and inject fills mPresenter before it is
        // used in initData.
        DaggerDynamicMessageListComponent
                .builder()
                .appComponent(appComponent)
                .dynamicMessageListModule(new DynamicMessageListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mAdapter = new DynamicMessageListAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only avatar child clicks are handled; other child views are ignored.
                if (view.getId() == R.id.img_avatar) {
                    Intent intent = new Intent(getActivity(), UserHomeIMActivity.class);
                    intent.putExtra("USER_ID_TAG", list.get(position).getSendUserId());
                    AppUtils.startActivity(getActivity(), intent);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Module type and id come from the tapped entry, and ActivityJumpUtils picks the
                // details screen from them.
                ActivityJumpUtils.jumpDetails(getActivity(),list.get(position).getModuleType(),list.get(position).getModuleId());
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra defaults to false, which selects the single-fetch mode.
        isMomentsList = getIntent().getBooleanExtra("MomentsList", false);
        if (isMomentsList) {
            // The first load passes true for both arguments. A refresh passes false then true, and
            // a load-more passes false for both.
            mPresenter.getMomentsList(true, true);
            // Load-more is attached to mRecyclerView so the adapter can trigger it as the user
            // scrolls near the end.
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.getMomentsList(false, false);
                }
            }, mRecyclerView);
        } else {
            mPresenter.getDynamicData(true);
            // In single-fetch mode onRefresh can never fire, because the pull gesture is disabled.
            swipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void updateData(boolean isRefresh, PageData<DynamicMessageListEntity> data) {
        // A refresh replaces the list, while any other update appends to it, e.g. three new items
        // after ten give thirteen rows.
        if (isRefresh) {
            list.clear();
        }
        // A null page list adds nothing, but the adapter is still notified and the empty check
        // below still runs.
        if (data.getList() != null) {
            list.addAll(data.getList());
        }
        mAdapter.notifyDataSetChanged();

        if (isMomentsList) {
            // Load-more stays on while the page number in data is below its page size. For
            // example, page 2 with size 10 keeps it on and ends the current load, while page 10
            // with size 10 turns it off if it is still enabled.
            if (data.getPage() < data.getPageSize()) {
                mAdapter.setEnableLoadMore(true);
                mAdapter.loadMoreComplete();
            } else if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }

        // After a refresh that returns nothing, the list is empty and the no-data view replaces
        // the rows.
        if(mAdapter.getData().size() == 0){
            noData();
        }
    }

    private void noData() {
        // The parent is passed only so layout parameters resolve; false keeps the view from being
        // attached to it directly.
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        ivIcon.setVisibility(View.INVISIBLE);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.No_news_yet);
        // Footers such as the load-more row are removed so the empty view shows alone, and the
        // adapter is then set again on the RecyclerView.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void addFollowSuccess(boolean showMessage) {
        // true shows the subscribed text, and false shows the unfollow text.
        if (showMessage) {
            showMessage(getString(R.string.Subscribed));
        } else {
            showMessage(getString(R.string.Unfollow_success));
        }
    }

    @Override
    public void clearSuccess() {
        showMessage(getString(R.string.Message_cleared_successfully));
        // The cleared list is shown as empty at once, with the no-data view, without asking the
        // presenter again.
        list.clear();
        mAdapter.notifyDataSetChanged();
        noData();
    }

    @Override
    public void onRefresh() {
        if (isMomentsList) {
            // A pull refresh passes false as the first argument, unlike the first load in
            // initData.
            mPresenter.getMomentsList(false, true);
        } else {
            mPresenter.getDynamicData(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only moments mode offers the clear item, so this relies on initData having set the flag
        // before the menu is built.
        if (isMomentsList) {
            getMenuInflater().inflate(R.menu.menu_dynamic_message, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item){
        if (item.getItemId() == R.id.action_message_clear) {
            // The dialog is built on first use and reused afterwards, so its listener is
            // registered only once.
            if (dynamicMessageClearDialog == null) {
                dynamicMessageClearDialog = new DynamicMessageClearDialog(this);
                dynamicMessageClearDialog.setOnSelectedListener(new DynamicMessageClearDialog.DialogOnSelectedListener() {
                    @Override
                    public void onMessageClear() {
                        mPresenter.clear();
                    }
                });
            }
            dynamicMessageClearDialog.show();
        }
        // The superclass still sees every item, including the clear item already handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading () {
        startProgressDialog();
    }

    @Override
    public void stopLoading () {
        // Ends a pull-refresh spinner if one is showing, with a guard in case the field is not
        // bound. The progress dialog is stopped in every case.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        stopProgressDialog();
    }

    @Override
    public void showMessage (String message){
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
