/*
 * Shows the user's paged history with pull-to-refresh and load-more, plus an edit mode for
 * choosing and deleting entries. The presenter is asked for getData(true) to restart the list and
 * getData(false) to append, and answers through updateData, delSuccess and the loading hooks. The
 * list field is the adapter's backing data; a selection is kept both as a flag on each entry and
 * in selectKey, and the menu toggle, row checkboxes, select-all and delete keep the two in step.
 * Deleting removes the chosen entries locally at once and sends their object ids to the presenter.
 */
package com.torremex.app.modules.home.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.home.contract.HistoryContract;
import com.torremex.app.modules.home.di.component.DaggerHistoryComponent;
import com.torremex.app.modules.home.di.module.HistoryModule;
import com.torremex.app.modules.home.entity.HistoryEntity;
import com.torremex.app.modules.home.presenter.HistoryPresenter;
import com.torremex.app.modules.home.ui.adapter.HistoryAdapter;
import com.torremex.app.utils.ActivityJumpUtils;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeHistoryActivity extends BaseToolbarActivity<HistoryPresenter> implements HistoryContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    private HistoryAdapter mAdapter;
    /**
     * Passed to the adapter as its data, so changes made here appear after notifyDataSetChanged.
     */
    private List<HistoryEntity> list = new ArrayList<>();
    /**
     * True while the bottom selection bar is open; row taps then stop opening details.
     */
    private boolean isEdit = false;
    /**
     * Entries chosen for deletion; as a HashSet, membership follows HistoryEntity's equals and
     * hashCode.
     */
    private Set<HistoryEntity> selectKey = new HashSet<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the history component from the app component and a module wrapping this view,
        // then injects mPresenter.
        DaggerHistoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .historyModule(new HistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_home_history; //如果你不需要框架帮你设置 setContentView(id) 需要自行处理,但是接口需要保留
    }

    @Override
    public void initView() {
        mAdapter = new HistoryAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // A checkbox tap copies the box's new state into the entry and adds it to or
                    // removes it from selectKey, so flag and set agree.
                    case R.id.cb_selcect:
                        HistoryEntity entity = list.get(position);
                        CheckBox checkBox = (CheckBox) view;
                        entity.setSelected(checkBox.isChecked());
                        if (checkBox.isChecked()) {
                            selectKey.add(list.get(position));
                        } else {
                            selectKey.remove(list.get(position));
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode a row tap does nothing; otherwise it opens the entry's detail
                // screen by its type and object id.
                if (!isEdit){
                    ActivityJumpUtils.jumpDetails(HomeHistoryActivity.this,list.get(position).getType(),list.get(position).getObjectId());
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load uses the refresh path, so the list starts empty.
        mPresenter.getData(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history_btn, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Toggles edit mode; leaving it clears every entry's flag and the set so the next edit
        // session starts with nothing chosen, and in both directions the adapter is told the mode
        // and redrawn.
        if (id == R.id.action_select) {
            isEdit = !isEdit;
            if (isEdit) {
                item.setIcon(R.drawable.icon_history_close);
                llBottom.setVisibility(View.VISIBLE);
            } else {
                item.setIcon(R.drawable.icon_btn_three);
                llBottom.setVisibility(View.GONE);
                for (HistoryEntity historyEntity : list) {
                    historyEntity.setSelected(false);
                }
                selectKey.clear();
            }
            mAdapter.setEdit(isEdit);
            mAdapter.notifyDataSetChanged();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateData(PageData<HistoryEntity> pageData, boolean isRefresh) {
        // A refresh replaces the list and a load-more appends; a null page list adds nothing.
        if (isRefresh) {
            list.clear();
        }
        if (pageData.getList() != null) {
            list.addAll(pageData.getList());
        }
        mAdapter.notifyDataSetChanged();
        // Load-more stays on while getPage is below getPageSize, e.g. page 1 with pageSize 3 keeps
        // it on and re-registers the listener, while page 3 with pageSize 3 turns it off.
        if (pageData.getPage() < pageData.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }
        // If the adapter holds nothing after the update, the empty-state view is installed.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    @Override
    public void delSuccess() {
        // The entries were already removed in onclickDel, so only the empty state is left to
        // check.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        // Skips the call when the layout field is null or the indicator is not showing.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefresh() {
        mPresenter.getData(true);
    }

    /**
     * Inflates the empty-state layout against the list's parent without attaching it, fills icon
     * and texts, removes all footers, makes it the adapter's empty view and sets the adapter on
     * the list again.
     */
    private void noData() {
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        ivIcon.setImageResource(R.drawable.icon_no_history);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.Worse_your_history_is_empty);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(R.string.It_must_have_been_stared_by_the_comet);
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getData(false);
    }

    @OnClick(R.id.tv_select_all)
    void onclickSelectAll() {
        // Marks every entry and adds it to the set; entries already chosen stay single members of
        // the set.
        for (HistoryEntity history : list) {
            history.setSelected(true);
            selectKey.add(history);
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_del)
    void onclickDel() {
        // With no selection a prompt is shown and no request is sent.
        if (selectKey.size() == 0) {
            showMessage(getString(R.string.Please_select_a_record_to_delete));
            return;
        }
        // Joins the ids with a trailing comma, e.g. ids 5 and 9 give "5,9," in the HashSet's
        // iteration order, and removes each entry from the list before the request goes out.
        String objectIds = "";
        for (HistoryEntity history : selectKey) {
            objectIds += history.getObjectId() + ",";
            list.remove(history);
        }
        // The set is emptied before the request, so the selection is gone whatever the server
        // replies.
        selectKey.clear();
        mPresenter.del(objectIds);
        mAdapter.notifyDataSetChanged();

    }
}
