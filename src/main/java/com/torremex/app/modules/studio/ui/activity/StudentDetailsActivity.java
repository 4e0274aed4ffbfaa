/*
 * Shows one student's header (avatar, name, introduction) above a paged list of homework videos,
 * with pull-to-refresh and load-more. The student comes from the intent extra StudentBean and only
 * fills the header and the title. Every request passes the same HomeworkVideoListQo to the
 * presenter along with two flags. The presenter answers through updateData, which clears the list
 * on a refresh, appends the page, and turns load-more on or off by comparing page with pageSize.
 * When the list ends up empty, a built-in No work text view is shown.
 */
package com.torremex.app.modules.studio.ui.activity;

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
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.studio.contract.StudentHomeworkVideoListContract;
import com.torremex.app.modules.studio.di.component.DaggerStudentHomeworkVideoListComponent;
import com.torremex.app.modules.studio.di.module.StudentHomeworkVideoListModule;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.HomeworkVideoListQo;
import com.torremex.app.modules.studio.presenter.StudentHomeworkVideoListPresenter;
import com.torremex.app.modules.studio.ui.adapter.StudentHomeworkVideoListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class StudentDetailsActivity extends BaseToolbarActivity<StudentHomeworkVideoListPresenter> implements StudentHomeworkVideoListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private RoundedImageView mImageHead;
    private TextView mTxtStudentTitle;
    private TextView mTxtStudentClass;

    /**
     * The student read from the intent in initView. It is null when the extra is missing, and the
     * header then keeps its layout defaults.
     */
    private StudentEntity.StudentListBean data;

    private List<VideoEntity> list = new ArrayList<>();
    private StudentHomeworkVideoListAdapter mAdapter = null;
    private View mAdapterHeaderView = null;

    /**
     * One query object shared by the first load, refresh and load-more. This activity never
     * modifies it and passes it unchanged to every request.
     */
    private HomeworkVideoListQo homeworkVideoListQo = new HomeworkVideoListQo();

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dancestudio_student_details;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudentHomeworkVideoListComponent.builder()
                .appComponent(appComponent)
                .studentHomeworkVideoListModule(new StudentHomeworkVideoListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Read before the header is built, so the null check below can fill the header.
        data = (StudentEntity.StudentListBean) getIntent().getSerializableExtra("StudentBean");
        mAdapter = new StudentHomeworkVideoListAdapter(list);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Keeps the header visible alongside the empty view.
        mAdapter.setHeaderAndEmpty(true);
        mAdapterHeaderView = LayoutInflater.from(this).inflate(R.layout.item_student_details_head, null);
        mAdapter.addHeaderView(mAdapterHeaderView);
        // These views are looked up on the inflated header, not on the activity layout.
        mImageHead = mAdapterHeaderView.findViewById(R.id.image_head);
        mTxtStudentTitle = mAdapterHeaderView.findViewById(R.id.txt_student_title);
        mTxtStudentClass = mAdapterHeaderView.findViewById(R.id.txt_student_class);

        if(data != null){
            Glide.with(this).load(data.getUserAvatar()).apply(Constants.glideHeadOptions).into(mImageHead);
            mTxtStudentTitle.setText(data.getUserFullName());
            mTxtStudentClass.setText(data.getUserIntroduction());
            // The toolbar title joins the Student string and the full name with a hyphen, as in
            // Student-name.
            setTitle(getString(R.string.Student)+"-"+data.getUserFullName());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The flags differ by caller: first load (true, true), pull-to-refresh (false, true),
        // load-more (false, false).
        mPresenter.requestData(true, true, homeworkVideoListQo);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(false, true, homeworkVideoListQo);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestData(false, false, homeworkVideoListQo);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }

    @Override
    public void updateData(boolean isRefresh, PageData<VideoEntity> data) {
        // A refresh response replaces the list; any other response is appended to it.
        if(isRefresh){
            list.clear();
        }
        if(data.getList() != null){
            list.addAll(data.getList());
        }
        // Load-more stays on while page is below pageSize. Page 2 with pageSize 10 re-arms it,
        // while page 10 with pageSize 10 turns it off. The listener is registered again on every
        // re-arming response.
        if(data.getPage() < data.getPageSize()){
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            // Ends the current load-more so the footer can fire again on the next scroll to the
            // bottom.
            mAdapter.loadMoreComplete();
        }else {
            // Load-more is only switched off if it is currently on.
            if(mAdapter.isLoadMoreEnable()){
                mAdapter.setEnableLoadMore(false);
            }
        }

        mAdapter.notifyDataSetChanged();
        // Checked after notifying, so an empty result shows the No work view.
        if(mAdapter.getData().size() == 0){
            noData();
        }
    }

    private void noData() {
        mAdapter.removeAllFooterView();
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        textView.setText(R.string.No_work);
        textView.setTextSize(18);
        textView.setTextColor(getResources().getColor(R.color.color_9c));
        // The top padding is 30 dp converted to pixels and then tripled, which pushes the text
        // about 90 dp down.
        textView.setPadding(0, AppUtils.dip2px(getActivity(), 30) * 3, 0, 0);
        mAdapter.setEmptyView(textView);
        // Re-sets the adapter after the empty view change so the RecyclerView re-binds to it.
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public Activity getActivity() {
        return this;
    }
}
