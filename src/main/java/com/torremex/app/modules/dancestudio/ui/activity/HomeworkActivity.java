/*
 * Dagger injection supplies mPresenter, initView builds the adapter over the shared list and adds
 * a week header, and initData wires item clicks before asking the presenter for page 1 with
 * videoListQo. Pull-to-refresh and load-more call requestData with true and false, and the
 * presenter answers through showLoading, stopLoading, updateData and showMessage. Tapping the
 * header opens TimetableActivity for a result, whose time bucket is written into videoListQo
 * before the list reloads from page 1.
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
import com.torremex.app.modules.dancestudio.contract.HomeworkContract;
import com.torremex.app.modules.dancestudio.di.component.DaggerHomeworkComponent;
import com.torremex.app.modules.dancestudio.di.module.HomeworkModule;
import com.torremex.app.modules.dancestudio.entity.VideoEntity;
import com.torremex.app.modules.dancestudio.entity.VideoListQo;
import com.torremex.app.modules.dancestudio.presenter.HomeworkPresenter;
import com.torremex.app.modules.dancestudio.ui.activity.player.MediaPlayActivity;
import com.torremex.app.modules.dancestudio.ui.activity.player.VrMediaPlayActivity;
import com.torremex.app.modules.dancestudio.ui.adapter.HomeworkListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Homework videos of the lessons already taken, paged; the week header picks a lesson whose time
 * bucket filters the list, as in CourseActivity. videoType 1 plays flat, 2 in VR.
 */
public class HomeworkActivity extends BaseToolbarActivity<HomeworkPresenter> implements HomeworkContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The adapter is given this very list, so updateData edits it in place and notifies; assigning
     * a new list to this field would leave the adapter showing the old one.
     */
    private List<VideoEntity> list = new ArrayList<>();
    private HomeworkListAdapter mAdapter = null;
    /**
     * One query object is reused for every request, so a time bucket set from a timetable result
     * stays in force for later refreshes and load-more pages.
     */
    private VideoListQo videoListQo = new VideoListQo();

    /**
     * Week last returned by TimetableActivity, 0 before any result; sent back to it when the
     * header is tapped.
     */
    private int week;
    private View mWeekView;
    private TextView mWeek;
    private LinearLayout mSelectWeek;
    /**
     * Matched in onActivityResult to recognise the timetable's answer.
     */
    private static int HomeworkActivityRequestCode = 1001;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHomeworkComponent.builder()
                .appComponent(appComponent)
                .homeworkModule(new HomeworkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        // Shares the course screen's layout, which must hold the recyclerView and
        // swipeRefreshLayout ids the binding requires.
        return R.layout.activity_dancestudio_course;
    }

    @Override
    public void initView() {
        mAdapter = new HomeworkListAdapter(this, list);
        // Keeps the week header visible while the empty view is shown, so a week can still be
        // picked when the list is empty.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mWeekView = LayoutInflater.from(this).inflate(R.layout.item_studio_week_title, null);
        mWeek = mWeekView.findViewById(R.id.txt_week);
        mSelectWeek = mWeekView.findViewById(R.id.ll_select_week);
        mAdapter.addHeaderView(mWeekView);

        mSelectWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TimetableActivity.class);
                intent.putExtra(TimetableActivity.TimetableResultkeyWeek, week);
                intent.putExtra("key", "AlreadyCourse");
                startActivityForResult(intent, HomeworkActivityRequestCode);
            }
        });

        // The list is still empty at this point, so the no-data view shows until the first page
        // arrives.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // BaseQuickAdapter reports click positions without header rows, so the week header
                // does not shift this index into list.
                VideoEntity videoEntity = list.get(position);
                // Any other videoType is ignored and the tap does nothing.
                if (videoEntity.getVideoType() == 1) {
                    Intent intent = new Intent(HomeworkActivity.this, MediaPlayActivity.class);
                    intent.putExtra("videoId", videoEntity.getVideoUrl());
                    AppUtils.startActivity(HomeworkActivity.this, intent);
                } else if (videoEntity.getVideoType() == 2) {
                    Intent intent = new Intent(HomeworkActivity.this, VrMediaPlayActivity.class);
                    intent.putExtra("videoId", videoEntity.getVideoUrl());
                    AppUtils.startActivity(HomeworkActivity.this, intent);
                }
            }
        });
        // The dialog is shown only for this first load; stopLoading closes it because the swipe
        // spinner is not running.
        startProgressDialog();
        mPresenter.requestData(true, videoListQo);
    }

    @Override
    public void onRefresh() {
        // No dialog here: the swipe layout's spinner is already showing, and stopLoading stops
        // that instead.
        mPresenter.requestData(true, videoListQo);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestData(false, videoListQo);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // Hides whichever indicator the request started with: the swipe spinner if it is
        // refreshing, otherwise the progress dialog.
        if (null != mSwipeRefreshLayout && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }

    @Override
    public void updateData(PageData<VideoEntity> data) {
        // A null page leaves the rows as they are, but the empty check below still runs.
        if (data != null) {
            // For example, with totalPage 3, page 1 clears and fills the rows, page 2 appends and
            // reopens load-more, and page 3 appends and ends it.
            if (data.getPage() == 1) {
                list.clear();
            }
            list.addAll(data.getList());

            if (data.getPage() >= data.getTotalPage()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            mAdapter.notifyDataSetChanged();
        }
        // Covers both a first page with no items and a null response onto an empty list.
        if (mAdapter.getData().size() == 0) {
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
        // Any other request or result code, including a cancelled pick, leaves the filter
        // unchanged.
        if (requestCode == HomeworkActivityRequestCode && resultCode == TimetableActivity.TimetableResultCode) {
            week = data.getIntExtra(TimetableActivity.TimetableResultkeyWeek, 0);
            String weektitle = data.getStringExtra(TimetableActivity.TimetableResultkeyWeekTitle);
            // 0 when the extra is missing, and that 0 is still written into the query.
            int timebucketId = data.getIntExtra(TimetableActivity.TimetableResultkeyTimebucketId, 0);
            videoListQo.setTimebucketId(timebucketId);
            mWeek.setText(weektitle);
            startProgressDialog();
            // Reloads from page 1 so rows from the previous bucket are dropped.
            mPresenter.requestData(true, videoListQo);
        }
    }

    private void noData() {
        // Footers are removed so only the empty view shows below the header.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(R.layout.layout_no_data_style_2, (ViewGroup) mRecyclerView.getParent());
        // Setting the adapter again makes the RecyclerView lay out afresh with the empty view.
        mRecyclerView.setAdapter(mAdapter);
    }
}
