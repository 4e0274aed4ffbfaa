/*
 * Lists praise entries for a user in a swipe-to-refresh RecyclerView, with a Dagger-injected
 * presenter asked for pages on start, refresh and load-more. The user id comes from the launching
 * intent and is sent with every request. Comparing that id with the stored logged-in user picks
 * both the row wording and the empty-state title. updateData merges pages into the shared list,
 * manages load-more and shows noData when the list is empty. Row taps open the praised object, and
 * avatar taps open the praising user's profile.
 */
package com.torremex.app.modules.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.message.contract.PraiseListContract;
import com.torremex.app.modules.message.di.component.DaggerPraiseListComponent;
import com.torremex.app.modules.message.di.module.PraiseListModule;
import com.torremex.app.modules.message.entity.PraiseListEntity;
import com.torremex.app.modules.message.presenter.PraiseListPresenter;
import com.torremex.app.modules.message.ui.adapter.PraiseListAdapter;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.utils.ActivityJumpUtils;
import com.torremex.app.utils.UserHelper;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

public class PraiseListActivity extends BaseToolbarActivity<PraiseListPresenter> implements PraiseListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Intent extra for whose list is shown. When it is absent, the own-user wording is used and a
     * null id goes to the presenter.
     */
    public static final String USER_ID_TAG = "USER_ID_TAG";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_totalCount)
    TextView tvTotalCount;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private List<PraiseListEntity> list = new ArrayList<>();
    private PraiseListAdapter mAdapter = null;
    /**
     * Read once in initView and reused unchanged for every page request.
     */
    private String userId;

    /**
     * Chosen in initView. It labels the rows, and noData compares it with the Praised_you string
     * to pick the empty-state title.
     */
    private String content;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPraiseListComponent
                .builder()
                .appComponent(appComponent)
                .praiseListModule(new PraiseListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_message_list;
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra(USER_ID_TAG);
        UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        // Another user's list when a user id was passed that isn't the logged-in user's
        if (userId != null && (userId == null || userEntity == null || !userId.equals(userEntity.getUserId()))) {
            content = getString(R.string.Liked_TA);
        } else {
            content = getString(R.string.Praised_you);
        }
        tvTitle.setText(R.string.title_message_praise);

        // The adapter receives the wording at construction, so content has to be decided before
        // this line.
        mAdapter = new PraiseListAdapter(list, content);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PraiseListEntity entity = list.get(position);
                // The detail screen is chosen by the praise type and the praised object's id, so
                // getObject must be non-null for any tapped row.
                ActivityJumpUtils.jumpDetails(getActivity(), entity.getPraiseType(), entity.getObject().getId());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_avatar: {
                        UserHelper.isChaoChe(getActivity());
                        AppUtils.startActivity(getActivity(), new Intent(getActivity(), UserHomeIMActivity.class).putExtra("USER_ID_TAG", list.get(position).getPraiseUserId()));
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load counts as a refresh, so updateData clears the list before filling it.
        mPresenter.requestData(true, userId);
    }

    @Override
    public void onLoadMoreRequested() {
        // Passing false makes updateData append the next page rather than replace the rows.
        mPresenter.requestData(false, userId);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(true, userId);
    }

    @Override
    public void updateData(boolean isRefresh, PageData<PraiseListEntity> data) {
        if (isRefresh) {
            list.clear();
        }
        if (data.getList() != null)
            list.addAll(data.getList());

        tvTotalCount.setText(String.valueOf(data.getTotalCount()));

        // Same paging rule as the notice list. For example, page 1 with pageSize 20 keeps
        // load-more on and completes the pending load, while page 20 or more switches it off.
        if (data.getPage() < data.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            //成功获取更多数据
            mAdapter.loadMoreComplete();
        } else if (mAdapter.isLoadMoreEnable()) {
            mAdapter.setEnableLoadMore(false);
        }

        mAdapter.notifyDataSetChanged();
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    private void noData() {
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(R.drawable.icon_no_zan);
        // Compares against the current resource string, so the title matches whichever wording
        // initView picked.
        if (content.equals(getString(R.string.Praised_you))) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.You_still_have_the_praise_of_others);
        } else {
            ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.TA_also_has_received_praise_from_others);
        }
        // Reattaching after removing footers makes the empty view take the load-more footer's
        // place at once.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        // Guards against the null left by the view binding's unbind.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
