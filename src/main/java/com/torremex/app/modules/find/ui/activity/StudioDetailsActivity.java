/*
 * Shows one studio's detail screen. The studio passed in the StudioEntity extra fills a background
 * image and a list header with its avatar, name and remarks. Its officeId picks which videos the
 * injected StudioDetailsPresenter pages in, so initData depends on initView having set it. Pages
 * come back through updateData, which merges them into the adapter's list and turns load-more on
 * or off. When there are no videos, a text view built in code is shown as the empty view under the
 * header.
 */
package com.torremex.app.modules.find.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.find.contract.StudioDetailsContract;
import com.torremex.app.modules.find.di.component.DaggerStudioDetailsComponent;
import com.torremex.app.modules.find.di.module.StudioDetailsModule;
import com.torremex.app.modules.find.entity.StudioEntity;
import com.torremex.app.modules.find.presenter.StudioDetailsPresenter;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.ui.adapter.StudentHomeworkVideoListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 工作室详情
 */
public class StudioDetailsActivity extends BaseToolbarActivity<StudioDetailsPresenter> implements StudioDetailsContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;


    /**
     * Studio passed by StudioActivity. It is null when the extra is missing, and then none of the
     * header is filled.
     */
    private StudioEntity data;

    /**
     * Office id sent with every video request. It stays null if no studio was passed.
     */
    private String officeId;

    private RoundedImageView mImageHead;
    private TextView mTxtStudioTitle;
    private TextView mTxtStudioContent;

    /**
     * Videos handed to the adapter; updateData clears this list and appends to it.
     */
    private List<VideoEntity> list = new ArrayList<>();
    private StudentHomeworkVideoListAdapter mAdapter = null;
    /**
     * Header row inflated from item_studio_details_head. The three views above are looked up
     * inside it, not in the activity layout.
     */
    private View mAdapterHeaderView;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_find_studio_details;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudioDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .studioDetailsModule(new StudioDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        data = (StudioEntity) getIntent().getSerializableExtra("StudioEntity");

        // Inflated with a null parent because the adapter attaches it as a header afterwards.
        mAdapterHeaderView = LayoutInflater.from(this).inflate(R.layout.item_studio_details_head, null);

        mImageHead = mAdapterHeaderView.findViewById(R.id.image_head);
        mTxtStudioTitle = mAdapterHeaderView.findViewById(R.id.txt_studio_title);
        mTxtStudioContent = mAdapterHeaderView.findViewById(R.id.txt_studio_content);
        mAdapter = new StudentHomeworkVideoListAdapter(list);
        // With this set, BaseQuickAdapter keeps the header visible while the empty view shows, so
        // the studio info stays on screen when there are no videos.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.addHeaderView(mAdapterHeaderView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Without a studio, the images and texts keep their layout defaults and officeId stays
        // null, and initData still sends it.
        if (data != null) {
            Glide.with(this).load(data.getBg()).apply(Constants.glideBgOptions).into(mIvBg);
            Glide.with(this).load(data.getAvatar()).apply(Constants.glideHeadOptions).into(mImageHead);
            mTxtStudioTitle.setText(data.getName());
            mTxtStudioContent.setText(data.getRemarks());
            officeId = data.getOfficeId();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests the first page of this studio's videos. No progress dialog is opened here.
        mPresenter.requestData(officeId, true);
    }

    @Override
    public void onRefresh() {

        // Pull-to-refresh makes no new request; it only ends the spinner through stopLoading.
        stopLoading();
    }

    @Override
    public void onLoadMoreRequested() {
        // false asks the presenter for the next page of this studio's videos.
        mPresenter.requestData(officeId, false);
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
        // A running swipe spinner is stopped; otherwise the progress dialog is dismissed.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    /**
     * 视频列表
     *
     * @param data
     */
    @Override
    public void updateData(PageData<VideoEntity> data) {
        // Page 1 replaces the videos and later pages append. A null list adds nothing.
        if (data.getPage() == 1) {
            list.clear();
        }
        if (data.getList() != null) {
            list.addAll(data.getList());
        }
        // For example, page 1 with pageSize 3 re-arms load-more and attaches the listener, which
        // is set only here. Page 3 with pageSize 3 turns load-more off.
        if (data.getPage() < data.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        // getData holds only the videos, not the header, so an empty result shows the empty view
        // beneath the header.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    /**
     * 暂无数据
     */
    private void noData() {
        mAdapter.removeAllFooterView();
        // The empty view is built in code: a full-width, centred grey line with the No_video_yet
        // text followed by a full-width exclamation mark.
        TextView noDataView = new TextView(getActivity());
        noDataView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        noDataView.setGravity(Gravity.CENTER);
        noDataView.setText(getString(R.string.No_video_yet) + "！");
        // setTextSize(float) takes scaled pixels, so this is 18sp.
        noDataView.setTextSize(18);
        noDataView.setTextColor(getResources().getColor(R.color.color_9c));
        // The top padding is twice what AppUtils.dip2px returns for 30, which pushes the text down
        // from the top of the empty area.
        noDataView.setPadding(0, AppUtils.dip2px(getActivity(), 30) * 2, 0, 0);
        mAdapter.setEmptyView(noDataView);
        // Setting the adapter again redraws the list with the empty view in place.
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 获取 context
     */
    @Override
    public Activity getActivity() {
        // Returns this activity for the view contract and for the message and empty-view calls
        // here.
        return StudioDetailsActivity.this;
    }
}
