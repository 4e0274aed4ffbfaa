/*
 * Pages through the student's homework videos, with a filter header tied to a timetable slot
 * picked in TimetableActivity in job-list mode. initData wires the adapter and header, then
 * requests the first page, and pages arrive in updateData. homeworkVideoListQo is shared by every
 * request, so a slot chosen in onActivityResult stays applied to refreshes and load-more until the
 * header's clear control nulls it. When the list ends up empty, an empty view with two fixed
 * messages replaces the rows.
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
import com.torremex.app.modules.studio.contract.StudentHomeworkVideoListContract;
import com.torremex.app.modules.studio.di.component.DaggerStudentHomeworkVideoListComponent;
import com.torremex.app.modules.studio.di.module.StudentHomeworkVideoListModule;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.HomeworkVideoListQo;
import com.torremex.app.modules.studio.presenter.StudentHomeworkVideoListPresenter;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.app.modules.studio.ui.adapter.StudentHomeworkVideoListAdapter;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class StudentHomeworkVideoListFragment extends BaseFragment<StudentHomeworkVideoListPresenter>
        implements StudentHomeworkVideoListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private StudentHomeworkVideoListAdapter mAdapter = null;
    /**
     * Single query object for all requests; the filter fields set here persist between calls.
     */
    private HomeworkVideoListQo homeworkVideoListQo=new HomeworkVideoListQo();
    private List<VideoEntity> list=new ArrayList<>();
    private TextView tvFilter,tvFilterTitle;
    /**
     * Same value as the class-video fragment uses; each fragment receives only the results of its
     * own startActivityForResult calls.
     */
    private static int HomeworkActivityRequestCode=1001;

    private int week;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStudentHomeworkVideoListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .studentHomeworkVideoListModule(new StudentHomeworkVideoListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_srudent_homework_video_list, container, false);
    }

    /**
     * Has to run first: the adapter, header views and listeners created here are used by every
     * later callback.
     */
    public void initView(){
        mAdapter = new StudentHomeworkVideoListAdapter(list);
        // The header stays on screen beside the empty view so the filter remains reachable.
        mAdapter.setHeaderAndEmpty(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        View topview = LayoutInflater.from(getActivity()).inflate(R.layout.item_student_like_video_list_filter, null);
        tvFilter=topview.findViewById(R.id.tv_filter);
        tvFilterTitle=topview.findViewById(R.id.tv_filter_title);
        mAdapter.addHeaderView(topview);
        topview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens in job-list mode; week is sent as-is, and the chosen slot
                // returns to onActivityResult.
                Intent intent = new Intent(getActivity(), TimetableActivity.class);
                intent.putExtra("week",week);
                intent.putExtra("TYPE_KEY",TimetableActivity.TYPE_Job_list);
                intent.putExtra("WEEK_KEY",true);
                startActivityForResult(intent,HomeworkActivityRequestCode);
            }
        });
        tvFilterTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the filter to none and restarts the list from its first page with the
                // first flag false.
                v.setVisibility(View.GONE);
                tvFilter.setText(" Filter by");
                homeworkVideoListQo.setScheduleId(null);
                homeworkVideoListQo.setScheduleDate(null);
                mPresenter.requestData(false,true,homeworkVideoListQo);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        // Initial load with both flags true; onRefresh differs only in the first flag,
        // onLoadMoreRequested in both.
        mPresenter.requestData(true,true,homeworkVideoListQo);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(false,true,homeworkVideoListQo);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestData(false,false,homeworkVideoListQo);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        if(mSwipeRefreshLayout!=null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(),message);
    }

    @Override
    public void updateData(boolean refresh, PageData<VideoEntity> model) {
        // A restart replaces the rows, otherwise the new page is appended; a null page list adds
        // nothing.
        if(refresh){
            list.clear();
        }
        if(model.getList()!=null){
            list.addAll(model.getList());
        }
        // Compares the response's page number with its page size: page 3 of size 20 keeps
        // load-more on and ends the current load, while page 20 of size 20 disables it.
        if(model.getPage()<model.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        }else{
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        // The list is the adapter's data, so this check sees the rows just merged.
        if(mAdapter.getData().size()==0){
            noData();
        }
    }

    /**
     * Unlike the class-video list, both messages here are fixed strings, with no stored office
     * data.
     */
    private void noData() {
        View noData = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup)mRecyclerView.getParent(), false);
        ((TextView)noData.findViewById(R.id.tv_title)).setText(R.string.You_still_have_no_job_video);
        ((TextView)noData.findViewById(R.id.tv_content)).setText(R.string.Click_the_plus_sign_to_submit_the_assignment);
        // Footers go so only the empty view shows; re-setting the adapter forces the RecyclerView
        // to rebind.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(noData);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignored unless both the request code and the picker's result code match; any other
        // result code keeps the current filter.
        if(requestCode==HomeworkActivityRequestCode&&resultCode==TimetableActivity.TimetableResultCode){
            String TimebucketName=data.getStringExtra("TimebucketName");
            String ScheduleDate=data.getStringExtra("ScheduleDate");
            String TimebucketId=data.getStringExtra("TimebucketId");
            // The returned time-bucket id is what the query uses as its schedule id.
            homeworkVideoListQo.setScheduleId(TimebucketId);
            homeworkVideoListQo.setScheduleDate(ScheduleDate);
            mPresenter.requestData(false,true,homeworkVideoListQo);
            // The label shows the date then the slot name, and the clear control becomes visible.
            tvFilter.setText(" "+ScheduleDate+" "+TimebucketName);
            tvFilterTitle.setVisibility(View.VISIBLE);
        }
    }
}
