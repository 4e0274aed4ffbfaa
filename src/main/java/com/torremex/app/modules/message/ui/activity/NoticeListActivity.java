/*
 * Shows a pageable list of notices in a swipe-to-refresh RecyclerView, with its presenter injected
 * through Dagger in setupActivityComponent. The list field backs the adapter, and the click
 * listeners index it by position, so the two must stay in step. updateData merges each page into
 * that list, sets the adapter's load-more state and calls noData when nothing is left to show.
 * Tapping an unread row marks it read locally, tells the presenter and posts a
 * NoticeCountUpdateEvent before opening the linked detail screen.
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
import com.torremex.app.event.NoticeCountUpdateEvent;
import com.torremex.app.modules.message.contract.NoticeListContract;
import com.torremex.app.modules.message.di.component.DaggerNoticeListComponent;
import com.torremex.app.modules.message.di.module.NoticeListModule;
import com.torremex.app.modules.message.entity.NoticeListEntity;
import com.torremex.app.modules.message.presenter.NoticeListPresenter;
import com.torremex.app.modules.message.ui.adapter.NoticeListAdapter;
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

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class NoticeListActivity extends BaseToolbarActivity<NoticeListPresenter> implements NoticeListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_totalCount)
    TextView tvTotalCount;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Handed to the adapter in initView. Refreshes clear it and later pages append to it, so click
     * positions index straight into it.
     */
    private List<NoticeListEntity> list = new ArrayList<>();
    private NoticeListAdapter mAdapter = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to NoticeListModule as the view and injects mPresenter, which the
        // read call in the row click needs.
        DaggerNoticeListComponent
                .builder()
                .appComponent(appComponent)
                .noticeListModule(new NoticeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_message_list;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.title_message_notice);

        // mAdapter is assigned only here, so updateData and noData rely on initView having run
        // first.
        mAdapter = new NoticeListAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeListEntity entity = list.get(position);
                // Only rows whose flag is the string "0" are changed. Setting "1" first means a
                // second tap skips the read request and the event.
                if ("0".equals(entity.getIsRead())) {
                    entity.setIsRead("1");
                    mPresenter.read(entity.getNoticeId());
                    // Hides the unread dot on the tapped row at once, without waiting for the
                    // adapter to rebind it.
                    view.findViewById(R.id.img_isread).setVisibility(View.GONE);

                    // Posted after the flag change, so anything recounting unread notices sees
                    // this one as read.
                    EventBus.getDefault().post(new NoticeCountUpdateEvent());
                }


                ActivityJumpUtils.jumpDetails(getActivity(), entity.getModuleType(), entity.getModuleId());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_avatar: {
                        UserHelper.isChaoChe(getActivity());
                        // Only the avatar child is handled, and the sender's id goes under the
                        // "USER_ID_TAG" extra.
                        AppUtils.startActivity(getActivity(), new Intent(getActivity(), UserHomeIMActivity.class).putExtra("USER_ID_TAG", list.get(position).getSendUserId()));
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void readSuccess() {
    }

    @Override
    public void updateData(boolean isRefresh, PageData<NoticeListEntity> data) {
        // A refresh replaces the rows and a load-more page appends. A null page list adds nothing,
        // but the count and paging state still update.
        if (isRefresh) {
            list.clear();
        }
        if (data.getList() != null)
            list.addAll(data.getList());

        tvTotalCount.setText(String.valueOf(data.getTotalCount()));

        // Load-more stays on while the returned page number is below the page size. For example,
        // page 2 with pageSize 10 enables it and completes the pending load, while page 10 with
        // pageSize 10 switches it off if it was on.
        if (data.getPage() < data.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            //成功获取更多数据
            mAdapter.loadMoreComplete();
        } else if (mAdapter.isLoadMoreEnable()) {
            mAdapter.setEnableLoadMore(false);
        }

        mAdapter.notifyDataSetChanged();
        // The adapter's data is the same merged list, so an empty first page or an empty refresh
        // shows the empty view.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    private void noData() {
        String title = "";
        // The title stays empty when no company bean is stored; otherwise it is a fixed prefix
        // plus the company name.
        UserEntity.UserOfficeListBean.CompanyListBean companyListBean = (UserEntity.UserOfficeListBean.CompanyListBean) DataHelper.getDeviceData(getActivity(), "COMPANY_BEAN");
        if (companyListBean != null) {
            title = "哎呀！" + companyListBean.getCompanyName();
        }
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(R.drawable.icon_no_notice);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText("还没有给你发过通知公告");
        // Dropping footers and reattaching the adapter lets the empty view replace any load-more
        // footer straight away.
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
        // The field is null once the view binding's unbind has cleared it.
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
