/*
 * Lists one lesson's handed-in homework videos in a two-column grid, loaded page by page through
 * the presenter. showTab builds a fresh adapter for the chosen tab over one shared list and asks
 * for the first page. Pull-to-refresh, load-more and the update event all re-request the current
 * tab, and updateData merges each answer into that list. EventBus registration in initData is
 * undone in onDestroy.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.TeacherHomeworkListUpdateEvent;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.HomeworkVideoListQo;
import com.torremex.app.modules.teacher.contract.TeacherHomeworkListContract;
import com.torremex.app.modules.teacher.di.component.DaggerStudentHomeworkListComponent;
import com.torremex.app.modules.teacher.di.module.StudentHomeworkListModule;
import com.torremex.app.modules.teacher.presenter.TeacherHomeworkListPresenter;
import com.torremex.app.modules.teacher.ui.adapter.TeacherHomeWorkListAlreadyGradedAdapter;
import com.torremex.app.modules.teacher.ui.adapter.TeacherHomeWorkListToBeScoredAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The homework videos handed in for one lesson (extras scheduleId, scheduleDate, scheduleName),
 * in two tabs: those still to be scored (pigai "0") and those already graded ("1"). A tile opens
 * the scoring screen; a score saved there reloads the list.
 */
public class TeacherHomeworkListActivity extends BaseToolbarActivity<TeacherHomeworkListPresenter>
        implements TeacherHomeworkListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_to_be_scored)
    TextView tvToBeScored;
    @BindView(R.id.tv_already_graded)
    TextView tvAlreadyGraded;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Filled once from the intent extras and reused for every request on both tabs.
     */
    private HomeworkVideoListQo homeworkVideoListQo = new HomeworkVideoListQo();
    /**
     * Backing list of whichever adapter is current; item clicks read from it by position.
     */
    private List<VideoEntity> list = new ArrayList<>();
    /**
     * Replaced on each tab switch; a new adapter gets its load-more listener only once updateData
     * sees a page that allows more.
     */
    private BaseQuickAdapter<VideoEntity, BaseViewHolder> mAdapter;
    /**
     * The tab shown: "0" to be scored, "1" graded. Answers for the other tab are dropped.
     */
    private String isPigai = "0";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Supplies mPresenter; the module is built around this activity.
        DaggerStudentHomeworkListComponent.builder()
                .appComponent(appComponent)
                .studentHomeworkListModule(new StudentHomeworkListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_teacher_homework_list;
    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("scheduleName"));
        // Schedule id and date are set only here, so every request on this screen is for that one
        // lesson.
        homeworkVideoListQo.setScheduleId(getIntent().getStringExtra("scheduleId"));
        homeworkVideoListQo.setScheduleDate(getIntent().getStringExtra("scheduleDate"));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Opens on the to-be-scored tab, which also issues the first load.
        showTab("0");
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.tv_to_be_scored, R.id.tv_already_graded})
    void onClickTab(View view) {
        // Any view other than the graded tab selects "0".
        showTab(view.getId() == R.id.tv_already_graded ? "1" : "0");
    }

    private void showTab(String pigai) {
        isPigai = pigai;
        tvToBeScored.setSelected("0".equals(pigai));
        tvAlreadyGraded.setSelected("1".equals(pigai));
        // Emptied before the new adapter is made so the previous tab's videos don't show under the
        // new tab.
        list.clear();
        // Both adapter types wrap the same list object, so later adds in updateData reach
        // whichever adapter is current.
        mAdapter = "1".equals(pigai) ? new TeacherHomeWorkListAlreadyGradedAdapter(list) : new TeacherHomeWorkListToBeScoredAdapter(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TeacherHomeworkScoreActivity.class);
                // Reads the shared list at the tapped position and passes only that video's object
                // id to the score screen.
                intent.putExtra(TeacherHomeworkScoreActivity.OBJECT_ID, list.get(position).getObjectId());
                AppUtils.startActivity(getActivity(), intent);
            }
        });
        // The empty-state layout is inflated into the RecyclerView's parent and shown while the
        // list has no items.
        mAdapter.setEmptyView(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        // true marks a refresh, so the answer replaces the list rather than extending it.
        mPresenter.requestData(isPigai, true, homeworkVideoListQo);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(isPigai, true, homeworkVideoListQo);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestData(isPigai, false, homeworkVideoListQo);
    }

    @Override
    public void updateData(String videoId, boolean isRefresh, PageData<VideoEntity> data) {
        // Compares the tab tag returned with the answer against the tab now shown; for example, a
        // "1" page arriving after a switch back to "0" is ignored.
        if (!isPigai.equals(videoId)) {
            return;
        }
        if (isRefresh) {
            list.clear();
        }
        // A page with a null list still updates the load-more state below.
        if (data.getList() != null) {
            list.addAll(data.getList());
        }
        // More pages are offered while page is below pageSize: page 1 with size 20 keeps load-more
        // on, re-attaches the listener and ends the pending load, while page 20 with size 20
        // switches load-more off.
        if (data.getPage() < data.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else if (mAdapter.isLoadMoreEnable()) {
            mAdapter.setEnableLoadMore(false);
        }
        // Redraws the whole grid, since items may have been both cleared and added.
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeacherHomeworkListUpdateEvent event) {
        // A score saved elsewhere reloads the current tab as a refresh.
        mPresenter.requestData(isPigai, true, homeworkVideoListQo);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        // Guards against a call arriving after the bound views have been cleared.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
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
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
