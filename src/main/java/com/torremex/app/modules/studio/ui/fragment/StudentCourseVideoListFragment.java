/*
 * Lists class videos for the student in pages, with a header row that filters by a timetable slot.
 * initData builds the adapter and header, then asks the presenter for the first page, and the
 * presenter delivers pages to updateData. A slot picked in TimetableActivity returns through
 * onActivityResult, which stores it in the shared query object and restarts the list; the header's
 * clear control removes it again. Swipe, load-more and filter changes all send that same query
 * object, so its filter fields persist across every later request.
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
import com.torremex.app.modules.studio.contract.StudentCourseVideoListContract;
import com.torremex.app.modules.studio.di.component.DaggerStudentCourseVideoListComponent;
import com.torremex.app.modules.studio.di.module.StudentCourseVideoListModule;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.CourseVideoListQo;
import com.torremex.app.modules.studio.presenter.StudentCourseVideoListPresenter;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.app.modules.studio.ui.adapter.StudentCourseVideoListAdapter;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

public class StudentCourseVideoListFragment extends BaseFragment<StudentCourseVideoListPresenter>
        implements StudentCourseVideoListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private StudentCourseVideoListAdapter mAdapter = null;
    /**
     * Query object reused by every request; only its schedule id and date are changed here.
     */
    private CourseVideoListQo courseVideoListQo=new CourseVideoListQo();
    private List<VideoEntity> list=new ArrayList<>();
    private TextView tvFilter,tvFilterTitle;
    /**
     * Request code matched in onActivityResult to recognise the timetable picker's result.
     */
    private static int CourseActivityRequestCode=1001;

    private int week;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStudentCourseVideoListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .studentCourseVideoListModule(new StudentCourseVideoListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_student_course_video_list, container, false);
    }

    /**
     * Must run before any request, since updateData and the listeners use mAdapter and the header
     * text views set up here.
     */
    public void initView(){
        mAdapter = new StudentCourseVideoListAdapter(list);
        // Keeps the filter header visible while the empty view shows, so the filter can still be
        // changed or cleared.
        mAdapter.setHeaderAndEmpty(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Inflated without a parent; the adapter supplies layout params when it adds the view as a
        // header.
        View topview = LayoutInflater.from(getActivity()).inflate(R.layout.item_student_like_video_list_filter, null);
        tvFilter=topview.findViewById(R.id.tv_filter);
        tvFilterTitle=topview.findViewById(R.id.tv_filter_title);
        mAdapter.addHeaderView(topview);
        topview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the timetable picker in class-list mode with the current week; the result
                // comes back to this fragment's onActivityResult.
                Intent intent = new Intent(getActivity(), TimetableActivity.class);
                intent.putExtra("week",week);
                intent.putExtra("TYPE_KEY",TimetableActivity.TYPE_Class_list);
                intent.putExtra("WEEK_KEY",true);
                startActivityForResult(intent,CourseActivityRequestCode);
            }
        });
        tvFilterTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing hides this control, resets the label and nulls both filter fields
                // before restarting from the first page.
                v.setVisibility(View.GONE);
                tvFilter.setText(" Filter by");
                courseVideoListQo.setScheduleId(null);
                courseVideoListQo.setScheduleDate(null);
                mPresenter.requestData(false,true,courseVideoListQo);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        // The first flag is true only for this initial load; the second is false only for
        // load-more.
        mPresenter.requestData(true,true,courseVideoListQo);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(false,true,courseVideoListQo);
    }
    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestData(false,false,courseVideoListQo);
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
        // Only a restart clears the list; a load-more page is appended to what is already shown.
        if(refresh){
            list.clear();
        }
        if(model.getList()!=null){
            list.addAll(model.getList());
        }
        // Load-more stays enabled while getPage() is below getPageSize(): page 2 with size 10
        // enables it and marks the current load finished, while page 10 with size 10 turns it off.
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
        // getData() is the same list, so an empty result after a restart swaps in the empty view.
        if(mAdapter.getData().size()==0){
            noData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the timetable's result code must match; any other result code
        // leaves the filter unchanged.
        if(requestCode==CourseActivityRequestCode&&resultCode==TimetableActivity.TimetableResultCode){
            String TimebucketName=data.getStringExtra("TimebucketName");
            String ScheduleDate=data.getStringExtra("ScheduleDate");
            String TimebucketId=data.getStringExtra("TimebucketId");
            // The returned time-bucket id is what the query carries as its schedule id.
            courseVideoListQo.setScheduleId(TimebucketId);
            courseVideoListQo.setScheduleDate(ScheduleDate);
            mPresenter.requestData(false,true,courseVideoListQo);
            // The label reads as the date then the slot name, each after a space, and the clear
            // control is shown again.
            tvFilter.setText(" "+ScheduleDate+" "+TimebucketName);
            tvFilterTitle.setVisibility(View.VISIBLE);
        }
    }

    private void noData() {
        View noData = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup)mRecyclerView.getParent(), false);
        ((TextView)noData.findViewById(R.id.tv_title)).setText(R.string.You_still_have_no_class_video);

        // The office named in the hint comes from stored device data; without it the layout's
        // default content text stays.
        UserEntity.UserOfficeListBean mUserOffice = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(getActivity(),"OFFICE_BEAN");
        if(mUserOffice!=null){
            ((TextView)noData.findViewById(R.id.tv_content)).setText(getString(R.string.contact)+mUserOffice.getOfficeName()+getString(R.string.Send_you_a_class_video));
        }
        // Footers are removed so only the empty view shows; setting the adapter again makes the
        // RecyclerView rebind its views.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(noData);
        mRecyclerView.setAdapter(mAdapter);
    }
}
