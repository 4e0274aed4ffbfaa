/*
 * Shows the timetable entries for a date range, fetched through the injected
 * TimetableListPresenter, with behaviour chosen by the type argument. For TYPE_Class_list,
 * TYPE_submit_job and TYPE_Job_list, tapping a row returns that entry to the calling activity as a
 * result. For TYPE_Appointment, tapping the state label books or cancels the lesson. initData
 * reads the arguments, wires the adapter and sends the first request; pull-to-refresh, becoming
 * visible, resuming in leave mode and TimetableStateUpdateEvent all request again with the current
 * status. The presenter answers through updateTimetableData, the booking callbacks and the loading
 * callbacks, and an empty result shows a no-data view chosen from the static
 * TimetableActivity.STATUS and the week flag.
 */
package com.torremex.app.modules.studio.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.torremex.app.modules.studio.ui.adapter.TimetableListAdapter;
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
 * ================================================
 */
public class TimetableListFragment extends BaseFragment<TimetableListPresenter> implements TimetableListContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * List mode from the "type" argument; it is compared with the TimetableActivity constants to
     * pick the click handling, and it is sent with every request.
     */
    private int type;
    /**
     * status starts null and is set from TimetableActivity.STATUS in month view or from a
     * TimetableStateUpdateEvent; every request passes the latest value.
     */
    private String startDate, endDate, status, stuGroupId;
    /**
     * When false, row taps in the result-returning modes do nothing; both this field and a missing
     * argument default to true.
     */
    private boolean isResult = true;

    private TimetableListAdapter mAdapter;

    /**
     * Handed to the adapter at construction, and row taps index it directly. Updates clear and
     * refill this same list, then notify the adapter, rather than passing in a new list.
     */
    private List<TimetableEntity> list = new ArrayList<>();

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * True means week view, and it is the default when the argument is missing; false means month
     * view, which syncs status on becoming visible and uses month-specific empty texts.
     */
    private boolean isWeek =false;
    /**
     * Passed to the adapter; when true, every onResume also reloads the list.
     */
    private boolean isLeave = false;
    /**
     * Becomes true at the first data delivery; until then, becoming visible always triggers a
     * request in either view.
     */
    private boolean isUpdate = false;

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
        // Without arguments, the method returns before the adapter, the listeners and the first
        // request are set up.
        if (getArguments() == null) {
            return;
        }
        startDate = getArguments().getString("StartDate");
        endDate = getArguments().getString("EndDate");
        type = getArguments().getInt("type");
        isResult = getArguments().getBoolean("isResult", true);
        stuGroupId = getArguments().getString("stuGroupId");
        isWeek = getArguments().getBoolean("WEEK_KEY",true);
        isLeave = getArguments().getBoolean("LEAVE_KEY",false);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter = new TimetableListAdapter(list);
        mAdapter.setLeave(isLeave);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .colorResId(R.color.divider_color)
                        .showLastDivider()
                        .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_1dp))
                        .build());
        // Only these three types get a row handler, so rows do nothing on tap in the other modes.
        if (TimetableActivity.TYPE_Class_list == type ||
                TimetableActivity.TYPE_submit_job == type ||
                TimetableActivity.TYPE_Job_list == type) {
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(!isResult){
                        return;
                    }
                    // position indexes list directly, which matches the adapter's rows because the
                    // adapter was built over this list.
                    TimetableEntity item = list.get(position);
                    int result_code = TimetableActivity.TimetableResultCode;
                    Intent intent = new Intent();
                    intent.putExtra("week", item.getWeek());
                    intent.putExtra("ScheduleDate", item.getScheduleDate());
                    // Course and class names are joined with one space; for example, "Piano" and
                    // "A1" give "Piano A1".
                    intent.putExtra("TimebucketName", item.getCourseName() + " " + item.getClassName());
                    intent.putExtra("TimebucketId", item.getScheduleId());
                    // The result code is TimetableActivity.TimetableResultCode, so the caller must
                    // test for that code. The activity closes right after.
                    getActivity().setResult(result_code, intent);
                    getActivity().finish();
                }
            });
        }
        if (TimetableActivity.TYPE_Appointment == type) {
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    TimetableEntity timetableEntity = (TimetableEntity) adapter.getData().get(position);
                    // Only taps on txt_state with a non-empty YueStatus act: "1" books the lesson,
                    // "2" cancels it, and any other value is ignored. Both calls also carry the
                    // current range and filters.
                    if (view.getId() == R.id.txt_state && !TextUtils.isEmpty(timetableEntity.getYueStatus())) {
                        if (timetableEntity.getYueStatus().equals("1")) {
                            mPresenter.yueke(timetableEntity.getScheduleDate(), timetableEntity.getScheduleId(), startDate, endDate, type, status, stuGroupId);
                        } else if (timetableEntity.getYueStatus().equals("2")) {
                            mPresenter.yuekeCancel(timetableEntity.getScheduleDate(), timetableEntity.getScheduleId(), startDate, endDate, type, status, stuGroupId);
                        }
                    }
                }
            });
        }
        // The first load passes true as the first argument, while onRefresh and the week-view
        // visibility reload pass false.
        mPresenter.requestTimetableData(true, startDate, endDate, type, status, stuGroupId);
    }

    @Override
    public void onRefresh() {
        // Any exception from the request, including one thrown while mPresenter is still null, is
        // printed and swallowed.
        try {
            mPresenter.requestTimetableData(false, startDate, endDate, type, status, stuGroupId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The guard is needed because onResume runs on every return, and EventBus throws if a
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // In leave mode the list is reloaded each time the fragment resumes.
        if (isLeave){
            onRefresh();
        }
    }

    /*加载课表*/
    @Override
    public void updateTimetableData(PageData<TimetableEntity> data) {
        isUpdate = true;
        list.clear();
        // A null page list leaves the list empty rather than failing.
        if (data.getList() != null) {
            list.addAll(data.getList());
        }
        mAdapter.notifyDataSetChanged();
        // An empty result replaces the rows with the no-data view.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    /*预约*/
    @Override
    public void yuekeSuccess() {
        showMessage(getString(R.string.Successful_class));
    }

    /*预约取消*/
    @Override
    public void yuekeCancelSuccess() {
        showMessage(getString(R.string.Cancel_the_success_of_the_lesson));
    }

    private void noData() {
        View viewNoData = LayoutInflater.from(mRecyclerView.getContext())
                .inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView iv_icon = (ImageView) viewNoData.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(R.drawable.icon_no_class);
        // In month view, STATUS "5", "3", "1" and "2" each pick their own month message. Week view
        // always gets the weekly message, and month view with a null or other status gets the
        // generic month message. For example, isWeek false with STATUS "2" shows the leave-record
        // text.
        if (TimetableActivity.STATUS!=null&&TimetableActivity.STATUS.equals("5")&&!isWeek){
            ((TextView) viewNoData.findViewById(R.id.tv_title)).setText(R.string.Uh_huh_there_is_no_record_of_the_class_in_the_month);
        }else if (TimetableActivity.STATUS!=null&&TimetableActivity.STATUS.equals("3")&&!isWeek){
            ((TextView) viewNoData.findViewById(R.id.tv_title)).setText(R.string.Uh_huh_there_are_no_class_records_in_the_month);
        }else if (TimetableActivity.STATUS!=null&&TimetableActivity.STATUS.equals("1")&&!isWeek){
            ((TextView) viewNoData.findViewById(R.id.tv_title)).setText(R.string.Uh_huh_there_is_no_record_in_the_month);
        }else if (TimetableActivity.STATUS!=null&&TimetableActivity.STATUS.equals("2")&&!isWeek){
            ((TextView) viewNoData.findViewById(R.id.tv_title)).setText(R.string.Uh_huh_there_is_no_leave_record_for_the_month);
        }else if (isWeek){
            ((TextView) viewNoData.findViewById(R.id.tv_title)).setText(R.string.Uh_huh_there_is_no_curriculum_arrangement_this_week);
        }else {
            ((TextView) viewNoData.findViewById(R.id.tv_title)).setText(R.string.Well_there_is_no_curriculum_arrangement_for_the_month);
        }

        // Footers are removed before the empty view is set, and then the adapter is attached to
        // the RecyclerView again.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(viewNoData);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // If the pull-to-refresh spinner is showing, only it is stopped; otherwise the progress
        // dialog started in showLoading is closed.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // In month view, null statuses compare as "". A reload happens when the status changed
            // or no data has arrived yet; for example, an old null and a new "3" give "" against
            // "3", so status becomes "3" and the list reloads.
            if (!isWeek) {
                String oldStatus = status == null ? "" : status;
                String newStatus = TimetableActivity.STATUS == null ? "" : TimetableActivity.STATUS;
                if (!newStatus.equals(oldStatus)||!isUpdate) {
                    status = TimetableActivity.STATUS;
                    onRefresh();
                }
            }else {
                // Because && binds before ||, this reloads when the presenter and both dates are
                // present, or whenever no data has arrived yet.
                if ((mPresenter != null) && (startDate != null) && (endDate != null)||!isUpdate) {
                    mPresenter.requestTimetableData(false, startDate, endDate, type, status, stuGroupId);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimetableStateUpdateEvent event) {
        // The event's status replaces the current filter, and the reload passes true like the
        // first load. Failures are only printed.
        status = event.getStatus();
        try {
            mPresenter.requestTimetableData(true, startDate, endDate, type, status, stuGroupId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in onResume; a recreated view registers again on its
        // next resume.
        EventBus.getDefault().unregister(this);
    }
}
