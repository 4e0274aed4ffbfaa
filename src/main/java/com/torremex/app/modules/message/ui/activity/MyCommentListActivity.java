/*
 * Shows a paged, pull-to-refresh list of comments, requested without any user id. initData and
 * onRefresh ask the presenter for the first page, and onLoadMoreRequested asks for the next one.
 * The presenter replies through updateData, which merges pages into the list the adapter was built
 * with. Tapping a row opens the commented object's detail screen through ActivityJumpUtils,
 * tapping the avatar opens the commenter's home page, and an empty result installs a custom empty
 * view.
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
import com.torremex.app.modules.message.contract.MyCommentListContract;
import com.torremex.app.modules.message.di.component.DaggerMyCommentListComponent;
import com.torremex.app.modules.message.di.module.MyCommentListModule;
import com.torremex.app.modules.message.entity.MyCommentEntity;
import com.torremex.app.modules.message.presenter.MyCommentListPresenter;
import com.torremex.app.modules.message.ui.adapter.MyCommentListAdapter;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.utils.ActivityJumpUtils;
import com.torremex.app.utils.UserHelper;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCommentListActivity extends BaseToolbarActivity<MyCommentListPresenter> implements MyCommentListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_totalCount)
    TextView tvTotalCount;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Backing list handed to the adapter; both click handlers index into it by adapter position.
     */
    private List<MyCommentEntity> list = new ArrayList<>();
    private MyCommentListAdapter mAdapter = null;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_message_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyCommentListComponent
                .builder()
                .appComponent(appComponent)
                .myCommentListModule(new MyCommentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.title_message_comment);
        mAdapter = new MyCommentListAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);


        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The comment type and the id of the object the comment belongs to together choose the
        // detail screen.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyCommentEntity entity = list.get(position);
                ActivityJumpUtils.jumpDetails(getActivity(), entity.getCommentType(), entity.getObject().getId());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_avatar) {
                    UserHelper.isChaoChe(getActivity());
                    // Uses the literal key "USER_ID_TAG", the same string
                    // FansListActivity.USER_ID_TAG holds, so the home page reads the commenter's
                    // id the same way.
                    AppUtils.startActivity(getActivity(), new Intent(getActivity(), UserHomeIMActivity.class).putExtra("USER_ID_TAG", list.get(position).getCommentUserId()));
                }
            }
        });
    }

    /**
     * A refresh clears the list before adding, so page one replaces old rows while later pages
     * append; a null page list still updates the total count.
     */
    @Override
    public void updateData(boolean isRefresh, PageData<MyCommentEntity> data) {
        if (isRefresh)
            list.clear();

        if (data.getList() != null)
            list.addAll(data.getList());

        tvTotalCount.setText(String.valueOf(data.getTotalCount()));

        // Load more stays on while the reported page is below pageSize: page 1 with pageSize 10
        // keeps it enabled, page 10 with pageSize 10 disables it.
        if (data.getPage() < data.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable())
                mAdapter.setEnableLoadMore(false);
        }
        mAdapter.notifyDataSetChanged();
        // The empty view is installed only when the adapter holds no rows after the merge.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    /**
     * Empty state with the comment icon and a fixed title; the content line depends on the boolean
     * UserHelper.isChaoChe returns for this activity.
     */
    private void noData() {
        View emptyView = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);

        ImageView imageView = emptyView.findViewById(R.id.iv_icon);
        imageView.setImageResource(R.drawable.icon_no_comment);
        TextView textView = emptyView.findViewById(R.id.tv_title);
        textView.setText(R.string.You_have_also_received_comments_from_others);
        textView = emptyView.findViewById(R.id.tv_content);
        if (UserHelper.isChaoChe(getActivity())) {
            textView.setText(R.string.Let_s_start_a_circle_of_comrades);
        } else {
            textView.setText(R.string.Go_to_an_art_circle);
        }
        // Footers are removed so the load-more footer does not show under the empty view, then the
        // adapter is set again.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // First load; true makes updateData clear the list before adding.
        mPresenter.requestData(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Next page; false makes updateData append to the existing rows.
        mPresenter.requestData(false);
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
        // Skipped when unbind has already nulled the bound layout.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }
}
