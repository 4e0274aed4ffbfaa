/*
 * Shows a teacher's paged course-hour records for one class, with pull-to-refresh and load-more.
 * initData reads classId, title and the hour total from the launching Intent and the teacher id
 * from the saved user, then requests the first page. Refresh and load-more request again with
 * different flags. The presenter replies through update, which replaces or extends list, switches
 * load-more on or off and shows an empty view when no rows remain.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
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
import com.torremex.app.modules.teacher.contract.TeacherCourseHourContract;
import com.torremex.app.modules.teacher.di.component.DaggerTeacherCourseHourComponent;
import com.torremex.app.modules.teacher.di.module.TeacherCouresHourModule;
import com.torremex.app.modules.teacher.entity.TeacherCourseHourEntity;
import com.torremex.app.modules.teacher.presenter.TeacherCourseHourPresenter;
import com.torremex.app.modules.teacher.ui.adapter.TeacherCourseHourListAdapter;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 老师 课时记录
 */
public class TeacherCourseHourActivity extends BaseToolbarActivity<TeacherCourseHourPresenter> implements TeacherCourseHourContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_source_hour)
    TextView tvSourceHour;

    private TeacherCourseHourListAdapter mAdapter;
    private List<TeacherCourseHourEntity> list = new ArrayList<>();
    private String classId, teacherId, teacherName, title, courseHour;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTeacherCourseHourComponent
                .builder()
                .appComponent(appComponent)
                .teacherCouresHourModule(new TeacherCouresHourModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // The adapter is built over list, which update fills in place before notifying.
        mAdapter = new TeacherCourseHourListAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.color_F1F3F8)
                .showLastDivider()
                .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_1dp)).build());
    }

    @Override
    public void initData(Bundle bundle) {
        classId = getIntent().getStringExtra("classId");
        title = getIntent().getStringExtra("title");
        courseHour = getIntent().getStringExtra("courseHour");
        // The saved user may be absent, in which case teacherId stays null and is still passed to
        // every request.
        UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(this, "KEY_USER_BEAN");
        if (null != userEntity) {
            teacherId = userEntity.getUserId();
        }
        setTitle(title);
        tvSourceHour.setText(courseHour);
        // The first flag is true only for this initial call; the second is false only for
        // load-more requests.
        mPresenter.requestData(true, true, classId, teacherId);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestData(false, false, classId, teacherId);
    }

    @Override
    public void onRefresh() {
        // Refresh differs from the initial load only in the first flag.
        mPresenter.requestData(false, true, classId, teacherId);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // Only one indicator is closed: a running swipe refresh is stopped, otherwise the progress
        // dialog is dismissed.
        if (null != mSwipeRefreshLayout && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }


    public void noData() {
        // Builds an empty state with the icon hidden and a title and a note about class fees, then
        // clears footers before installing it.
        View view = LayoutInflater.from(mRecyclerView.getContext()).
                inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        iv_icon.setVisibility(View.GONE);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(R.string.There_is_currently_no_class_record);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(R.string.Please_note_that_the_class_fee_is_based_on_advanced_settings_According_to_the_situation_of_the_class_The_class_fee_for_each_class_may_be_different);
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(view);

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void update(PageData<TeacherCourseHourEntity> data, boolean isOver) {
        // isOver chooses between replacing and appending: when true the list is cleared before the
        // page is added, otherwise the page extends the rows already shown; a null page list adds
        // nothing.
        if (isOver) {
            list.clear();
        }
        if (null != data.getList()) {
            list.addAll(data.getList());
        }
        mAdapter.notifyDataSetChanged();

        // Load-more stays on while the page number is below the page size, e.g. page 2 with size
        // 10 keeps it on and completes the current load, while page 10 with size 10 turns it off.
        if (data.getPage() < data.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }
        // Checked after the merge, so the empty view appears only when no earlier rows remain.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_teacher_course_hour;
    }

}
