/*
 * Lists attended course videos, with a header for choosing a week, plus pull-to-refresh and
 * load-more. The week header opens TimetableActivity for a result. The returned week, title and
 * time bucket update the header and the query object videoListQo. Every initial load, refresh and
 * load-more sends that same object to the presenter. Tapping an item opens a regular or a VR
 * player, depending on the video type.
 */
package com.torremex.app.modules.dancestudio.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.dancestudio.contract.CourseContract;
import com.torremex.app.modules.dancestudio.di.component.DaggerCourseComponent;
import com.torremex.app.modules.dancestudio.di.module.CourseModule;
import com.torremex.app.modules.dancestudio.entity.VideoEntity;
import com.torremex.app.modules.dancestudio.entity.VideoListQo;
import com.torremex.app.modules.dancestudio.presenter.CoursePresenter;
import com.torremex.app.modules.dancestudio.ui.activity.player.MediaPlayActivity;
import com.torremex.app.modules.dancestudio.ui.activity.player.VrMediaPlayActivity;
import com.torremex.app.modules.dancestudio.ui.adapter.CourseListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 已上课教程列表
 */
public class CourseActivity extends BaseToolbarActivity<CoursePresenter> implements CourseContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Backing list shared with mAdapter. updateData replaces it on page 1 and extends it on later
     * pages.
     */
    private List<VideoEntity> list = new ArrayList<>();
    private CourseListAdapter mAdapter = null;
    /**
     * A single query object reused by all requests. A time bucket picked on the timetable screen
     * therefore applies to later refreshes and load-more pages too.
     */
    private VideoListQo videoListQo = new VideoListQo();

    //选择周
    private int week;//当前周
    /**
     * Header view holding the week title and the week picker. It is added to the adapter in
     * initView.
     */
    private View mWeekView;
    private TextView mWeek;//周
    private LinearLayout mSelectWeek;//选择周
    //选择周回调
    private static int CourseActivityRequestCode = 1001;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the course component with this activity as the view and injects mPresenter. This
        // must run before initData uses the presenter.
        DaggerCourseComponent.builder()
                .appComponent(appComponent)
                .courseModule(new CourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dancestudio_course;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {

        //教程列表
        mAdapter = new CourseListAdapter(this, list);

        //没数据显示占位view
        mAdapter.setHeaderAndEmpty(true);

        //上拉加载更多
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        //初始化RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached here. noData reattaches it after setting the empty layout.
        mRecyclerView.setAdapter(mAdapter);

        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);


        //选择周
        mWeekView = LayoutInflater.from(this).inflate(R.layout.item_studio_week_title, null);
        //周标题
        mWeek = mWeekView.findViewById(R.id.txt_week);
        //选择周布局
        mSelectWeek = mWeekView.findViewById(R.id.ll_select_week);
        // Added as a header so the week picker scrolls with the list. setHeaderAndEmpty(true)
        // keeps it visible while the list is empty.
        mAdapter.addHeaderView(mWeekView);

        //选择周
        mSelectWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current week to the timetable screen; week stays 0 until a result sets
                // it. A fixed "key" extra is sent along with it.
                Intent intent = new Intent(getActivity(), TimetableActivity.class);
                intent.putExtra(TimetableActivity.TimetableResultkeyWeek, week);
                intent.putExtra("key", "AlreadyCourse");
                // The choice comes back through onActivityResult under CourseActivityRequestCode.
                startActivityForResult(intent, CourseActivityRequestCode);
            }
        });

        // Nothing has loaded yet at this point, so this shows the placeholder until the first page
        // arrives.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    /**
     * 初始定义加载数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoEntity videoEntity = list.get(position);
                // Type 1 opens the regular player and type 2 the VR player; any other type does
                // nothing. Both players receive the video URL under the "videoId" extra.
                if (videoEntity.getVideoType() == 1) {
                    Intent intent = new Intent(CourseActivity.this, MediaPlayActivity.class);
                    //服务器播放url
                    intent.putExtra("videoId", videoEntity.getVideoUrl());
                    AppUtils.startActivity(CourseActivity.this, intent);
                } else if (videoEntity.getVideoType() == 2) {
                    Intent intent = new Intent(CourseActivity.this, VrMediaPlayActivity.class);
                    //服务器播放url
                    intent.putExtra("videoId", videoEntity.getVideoUrl());
                    AppUtils.startActivity(CourseActivity.this, intent);
                }
            }
        });
        // The dialog opened here is closed by stopLoading once the request ends.
        startProgressDialog();
        mPresenter.requestData(true, videoListQo);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Refresh reloads from page 1 with the current filter in videoListQo.
        mPresenter.requestData(true, videoListQo);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        // Load-more asks for the next page with the same filter.
        mPresenter.requestData(false, videoListQo);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        startProgressDialog();
    }

    /**
     * 停止加载
     */
    @Override
    public void stopLoading() {
        // A pull-to-refresh has its own spinner, so only that spinner is cleared. Otherwise the
        // progress dialog is closed.
        if (null != mSwipeRefreshLayout && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);//关闭下拉刷新进度条
        } else {
            stopProgressDialog();//彻底关闭进度条
        }
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }

    /**
     * 更新数据
     *
     * @param data
     */
    @Override
    public void updateData(PageData<VideoEntity> data) {
        // A null page is tolerated: the list is left as it was, and only the empty check below
        // runs.
        if (data != null) {
            // Page 1 replaces the list; later pages append to it.
            if (data.getPage() == 1) {
                list.clear();
            }
            list.addAll(data.getList());

            //更改上拉加载状态
            if (data.getPage() >= data.getTotalPage()) {
                // Example: page 2 of totalPage 2 ends load-more, while page 1 of 2 re-enables it
                // for the next scroll.
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            //更新数据
            mAdapter.notifyDataSetChanged();

        }
        //判断显示否数据空view
        if (mAdapter.getData().size() == 0) {
            // The check runs after any update, so the placeholder appears only when the adapter
            // holds no items.
            noData();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the week picker carrying TimetableResultCode is handled. Any other
        // result code leaves week and the query unchanged.
        if (requestCode == CourseActivityRequestCode && resultCode == TimetableActivity.TimetableResultCode) {
            // Missing integer extras fall back to 0.
            week = data.getIntExtra(TimetableActivity.TimetableResultkeyWeek, 0);
            String weektitle = data.getStringExtra(TimetableActivity.TimetableResultkeyWeekTitle);
            int timebucketId = data.getIntExtra(TimetableActivity.TimetableResultkeyTimebucketId, 0);
            // Stores the time bucket in the shared query, so the reload below and later pages all
            // use it.
            videoListQo.setTimebucketId(timebucketId);
            mWeek.setText(weektitle);
            startProgressDialog();
            // Reloads from page 1 so the list reflects the newly chosen week.
            mPresenter.requestData(true, videoListQo);
        }
    }

    private void noData() {
        // Footers are removed and the adapter is reattached so the empty layout replaces the list.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(R.layout.layout_no_data_style_2, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
    }
}
