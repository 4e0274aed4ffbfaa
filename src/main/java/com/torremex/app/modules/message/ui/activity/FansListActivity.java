/*
 * Shows a paged, pull-to-refresh list of a user's fans, where the viewer can follow or unfollow
 * each fan or open their home page. initView reads the target user id from the intent and picks
 * the row caption. initData and onRefresh ask the presenter for the first page, and
 * onLoadMoreRequested asks for the next one. The presenter answers through updateData, which
 * merges each page into the list the adapter was built with. initData calls mPresenter, so the
 * injection done in setupActivityComponent must already have happened.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.message.contract.FansListContract;
import com.torremex.app.modules.message.di.component.DaggerFansListComponent;
import com.torremex.app.modules.message.di.module.FansListModule;
import com.torremex.app.modules.message.entity.FansListEntity;
import com.torremex.app.modules.message.presenter.FansListPresenter;
import com.torremex.app.modules.message.ui.adapter.FansListAdapter;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.utils.UserHelper;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

public class FansListActivity extends BaseToolbarActivity<FansListPresenter> implements FansListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Intent extra key for the user whose fans are listed; the avatar click also uses it as the
     * key when opening UserHomeIMActivity.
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
    /**
     * Backing list handed to the adapter; updateData fills it and the click handlers index into it
     * by adapter position.
     */
    private List<FansListEntity> list = new ArrayList<>();
    private FansListAdapter mAdapter = null;

    private String userId;
    /**
     * Row caption chosen in initView; noData compares against it to pick the empty-state title.
     */
    private String content;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_message_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFansListComponent
                .builder()
                .appComponent(appComponent)
                .fansListModule(new FansListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Null when the extra is absent; it is passed unchanged to each requestData call in this
        // class.
        userId = getIntent().getStringExtra(USER_ID_TAG);

        // Signed-in user read from device storage, possibly null; with a null user, any non-null
        // userId is treated as someone else's list.
        UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        // Own fans list when no user id is given or it is the signed-in user
        if (userId == null || (userId != null && userEntity != null && userId.equals(userEntity.getUserId()))) {
            content = getString(R.string.Followed_you);
        } else {
            content = getString(R.string.Concerned_about_TA);
        }
        tvTitle.setText(R.string.fans);
        mAdapter = new FansListAdapter(list, content);

        // The adapter gets the signed-in id only when a stored user exists.
        if (userEntity != null) {
            mAdapter.setUserId(userEntity.getUserId());
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);


        mSwipeRefreshLayout.setOnRefreshListener(this);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cbk_follow) {
                    // The new state is written onto the entity first, so the rebind after
                    // notifyDataSetChanged shows the checkbox as the user left it instead of the
                    // old value.
                    list.get(position).setIsGuanzhu(((CheckBox) view).isChecked() ? "1" : "0");
                    // The request carries the row's followed-user id and the checkbox's new
                    // checked state.
                    mPresenter.addFollow(((CheckBox) view).isChecked(), list.get(position).getGzUserId());
                    mAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.img_avatar) {
                    UserHelper.isChaoChe(getActivity());
                    // Opens the row user's home page, passing their id under the same USER_ID_TAG
                    // key.
                    AppUtils.startActivity(getActivity(), new Intent(getActivity(), UserHomeIMActivity.class).putExtra(USER_ID_TAG, list.get(position).getGzUserId()));
                }
            }
        });
    }

    /**
     * Receives one page from the presenter: a refresh clears the list first so the page replaces
     * old rows, otherwise rows are appended; a null page list still updates the total count.
     */
    @Override
    public void updateData(boolean isRefresh, PageData<FansListEntity> data) {
        if (isRefresh)
            list.clear();

        if (data.getList() != null)
            list.addAll(data.getList());

        tvTotalCount.setText(String.valueOf(data.getTotalCount()));

        // Load more stays on while the reported page is below pageSize: page 2 with pageSize 10
        // re-registers the listener and ends the loading footer, while page 10 with pageSize 10
        // turns load more off.
        if (data.getPage() < data.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable())
                mAdapter.setEnableLoadMore(false);
        }
        mAdapter.notifyDataSetChanged();
        // Only when the adapter holds no rows after the merge is the empty-state view installed.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    /**
     * Builds the empty-state view with the fans icon and a title chosen by whether content is the
     * own-list caption.
     */
    private void noData() {
        View emptyView = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);

        ImageView imageView = emptyView.findViewById(R.id.iv_icon);
        imageView.setImageResource(R.drawable.icon_no_fans);

        if (content.equals(getString(R.string.Followed_you))) {
            ((TextView) emptyView.findViewById(R.id.tv_title)).setText(R.string.You_still_have_fans);
        } else {
            ((TextView) emptyView.findViewById(R.id.tv_title)).setText(R.string.TA_also_has_fans);
        }

        // Footers are removed so the load-more footer does not sit under the empty view, then the
        // adapter is set on the RecyclerView again.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.requestData(true, userId);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from the first page, so updateData clears before adding.
        mPresenter.requestData(true, userId);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the next page; isRefresh false makes updateData append.
        mPresenter.requestData(false, userId);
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
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        // The null check covers a call after unbind has cleared the bound views.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void addFollowSuccess(boolean b) {

    }
}
