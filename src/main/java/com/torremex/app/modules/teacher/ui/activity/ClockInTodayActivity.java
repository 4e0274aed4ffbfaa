/*
 * Shows two sections of DakaListBean rows for one schedule, the Yes section and the No section,
 * each with its own heading, list and adapter. initData reads the "ScheduleId" extra and hands it
 * to ClockInTodayPresenter's requestData. The result arrives in updateData, which fills each
 * section on its own and hides any section whose incoming list is null or empty. The lists backing
 * the adapters are changed only in place.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torremex.app.R;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.ClockInTodayContract;
import com.torremex.app.modules.teacher.entity.ClockInTodayEntity;
import com.torremex.app.modules.teacher.presenter.ClockInTodayPresenter;
import com.torremex.app.modules.teacher.ui.adapter.ClockInTodayListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClockInTodayActivity extends BaseToolbarActivity<ClockInTodayPresenter> implements ClockInTodayContract.View {


    @BindView(R.id.recyclerView_Yes)
    RecyclerView mRecyclerViewYes;
    @BindView(R.id.recyclerView_No)
    RecyclerView recyclerViewNo;
    @BindView(R.id.tv_clockin_yes)
    TextView mTvClockinYes;
    @BindView(R.id.tv_clockin_no)
    TextView mTvClockinNo;

    /**
     * Each adapter wraps one of the two lists below. Those lists are edited in place, so they must
     * stay the same instances for the adapters to see new rows.
     */
    private ClockInTodayListAdapter mAdapterYes;
    private ClockInTodayListAdapter mAdapterNo;

    private List<ClockInTodayEntity.DakaListBean> listYes = new ArrayList<>();
    private List<ClockInTodayEntity.DakaListBean> listNo = new ArrayList<>();

    private String scheduleId;

    /**
     * 创建一个Component并注入
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 初始化布局、以及一些列表配置
     */
    @Override
    public void initView() {


        mAdapterYes = new ClockInTodayListAdapter(listYes);
        mAdapterNo = new ClockInTodayListAdapter(listNo);
        // Each RecyclerView needs its own LinearLayoutManager, because one layout manager cannot
        // be attached to two RecyclerViews.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerViewYes.setLayoutManager(manager);
        mRecyclerViewYes.setAdapter(mAdapterYes);
        mRecyclerViewYes.setHasFixedSize(true);
        mRecyclerViewYes.setNestedScrollingEnabled(false);


        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerViewNo.setLayoutManager(manager1);
        recyclerViewNo.setAdapter(mAdapterNo);
        recyclerViewNo.setHasFixedSize(true);
        recyclerViewNo.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化数据，主要数据的来源，比如：intoArgument
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra leaves scheduleId null, and it is passed to the presenter unchanged.
        scheduleId = getIntent().getStringExtra("ScheduleId");
        mPresenter.requestData(scheduleId);
    }

    /**
     * 拉取数据的到结果
     *
     * @param data
     */
    @Override
    public void updateData(ResultData<ClockInTodayEntity> data) {
        // A result without a payload returns early, leaving both sections as they were.
        if (data.getData() == null) return;

        // Only a non-empty list replaces the rows. A null or empty list hides the heading and the
        // list but keeps the old rows in listYes until a later non-empty result clears them.
        if (data.getData().getYidakaList()!=null&&data.getData().getYidakaList().size()>0){
            listYes.clear();
            listYes.addAll(data.getData().getYidakaList());
            mAdapterYes.notifyDataSetChanged();
            mTvClockinYes.setVisibility(View.VISIBLE);
            mRecyclerViewYes.setVisibility(View.VISIBLE);
        }else {
            mTvClockinYes.setVisibility(View.GONE);
            mRecyclerViewYes.setVisibility(View.GONE);
        }

        // The same rule applies to the No section, decided independently of the Yes section.
        if (data.getData().getWeidakaList()!=null&&data.getData().getWeidakaList().size()>0){
            listNo.clear();
            listNo.addAll(data.getData().getWeidakaList());
            mAdapterNo.notifyDataSetChanged();
            mTvClockinNo.setVisibility(View.VISIBLE);
            recyclerViewNo.setVisibility(View.VISIBLE);
        }else {
            mTvClockinNo.setVisibility(View.GONE);
            recyclerViewNo.setVisibility(View.GONE);
        }

    }

    /**
     * Must not null
     *
     * @return
     */
    @Override
    public Activity getContext() {
        return this;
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
        stopProgressDialog();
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
     * Filled by ClockInTodayActivity_MembersInjector and released again in onDestroy.
     */
    @Inject
    RxPermissions mRxPermissions;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so this activity no longer holds the injected instance.
        this.mRxPermissions = null;
    }

    /**
     * 获取界面布局
     *
     * @param savedInstanceState
     * @return
     */
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_clockin_today;
    }

    @Override
    public void noData() {

    }

}
