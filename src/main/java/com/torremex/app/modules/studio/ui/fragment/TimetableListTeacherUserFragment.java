/*
 * Shows one student's timetable entries over a date range for a teacher. Every request uses
 * TimetableActivity.TYPE_Class_list and passes studentId in the last position. Tapping a row's
 * homework label opens TeacherHomeworkListActivity for that lesson, and tapping its count label
 * calls ActivityJumpUtils.jumpDetails with the entry's video id. Data arrives in
 * updateTimetableData; pull-to-refresh, becoming visible and TimetableStateUpdateEvent reload it.
 * The booking callbacks of the shared view contract do nothing here.
 */
package com.torremex.app.modules.studio.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.TimetableStateUpdateEvent;
import com.torremex.app.modules.studio.contract.TimetableListContract;
import com.torremex.app.modules.studio.di.component.DaggerTimetableListComponent;
import com.torremex.app.modules.studio.di.module.TimetableListModule;
import com.torremex.app.modules.studio.entity.TimetableEntity;
import com.torremex.app.modules.studio.presenter.TimetableListPresenter;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.app.modules.studio.ui.adapter.TimetableListTeacherUserAdapter;
import com.torremex.app.modules.teacher.ui.activity.TeacherHomeworkListActivity;
import com.torremex.app.utils.ActivityJumpUtils;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ================================================
 * 课程表日课
 * <p>
 * 老师 学生管理 查哪一节课的作业
 * ================================================
 */
public class TimetableListTeacherUserFragment extends BaseFragment<TimetableListPresenter> implements TimetableListContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * status starts null and changes only through TimetableStateUpdateEvent; studentId comes from
     * the "studentId" argument.
     */
    private String startDate, endDate, status, studentId;

    private TimetableListTeacherUserAdapter mAdapter;

    /**
     * Shared with the adapter at construction; child taps read entries from it by position, and
     * updates refill it in place.
     */
    private List<TimetableEntity> list = new ArrayList<>();

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTimetableListComponent
                .builder()
                .appComponent(appComponent)
                .timetableListModule(new TimetableListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timetable_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, the method returns before the adapter, listeners, first request and
        // EventBus registration are set up.
        if (getArguments() == null) {
            return;
        }
        startDate = getArguments().getString("StartDate");
        endDate = getArguments().getString("EndDate");
        studentId = getArguments().getString("studentId");

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter = new TimetableListTeacherUserAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .colorResId(R.color.divider_color)
                        .showLastDivider()
                        .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_1dp))
                        .build());
        // The handler is empty, so tapping a whole row does nothing; only the child labels below
        // respond.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.txt_homework) {
                    // The lesson is identified by scheduleId and scheduleDate. scheduleName joins
                    // course and class names with one space.
                    Intent intent = new Intent(getActivity(),TeacherHomeworkListActivity.class);
                    intent.putExtra("scheduleId", list.get(position).getScheduleId());
                    intent.putExtra("scheduleDate", list.get(position).getScheduleDate());
                    intent.putExtra("scheduleName",list.get(position).getCourseName()+" "+list.get(position).getClassName());
                    startActivity(intent);
                }else if (view.getId() == R.id.txt_num) {
                    // The string "103" is passed unchanged, with the entry's video id.
                    ActivityJumpUtils.jumpDetails(getActivity(), "103", list.get(position).getVideoId());
                }
            }
        });
        // The first load passes true. Registration happens once per initData and is matched by the
        // unregister in onDestroyView.
        mPresenter.requestTimetableData(true, startDate, endDate, TimetableActivity.TYPE_Class_list, status, studentId);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRefresh() {
        // The reload passes false and the current status, with no exception handling.
        mPresenter.requestTimetableData(false, startDate, endDate, TimetableActivity.TYPE_Class_list, status, studentId);
    }

    /*加载课表*/
    @Override
    public void updateTimetableData(PageData<TimetableEntity> data) {
        // A null page list leaves the list empty; an empty result then shows the no-data view.
        list.clear();
        if (data.getList() != null) {
            list.addAll(data.getList());
        }
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    /*预约*/
    @Override
    public void yuekeSuccess() {
    }

    /*预约取消*/
    @Override
    public void yuekeCancelSuccess() {

    }

    /**
     * The reload waits until the presenter and both dates exist, so a visibility hint that arrives
     * before initData is ignored.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if ((mPresenter != null) && (startDate != null) && (endDate != null)) {
                mPresenter.requestTimetableData(false, startDate, endDate, TimetableActivity.TYPE_Class_list, status, studentId);
            }
        }
    }

    /**
     * The same title and content texts are used whatever the status is.
     */
    private void noData() {
        View viewNoData = LayoutInflater.from(mRecyclerView.getContext())
                .inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        ((TextView) viewNoData.findViewById(R.id.tv_title)).setText(R.string.Hey_There_is_no_class_this_week);
        ((TextView) viewNoData.findViewById(R.id.tv_content)).setText(R.string.Practice_yourself);

        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(viewNoData);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
        // Loading is shown only through the swipe spinner; no progress dialog is used.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimetableStateUpdateEvent event) {
        // The event's status becomes the filter for this reload and all later ones.
        status = event.getStatus();
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
