/*
 * Shows leave applications in two tabs, pending and reviewed, each a LeaveApplyListFragment inside
 * a ViewPager. Dagger injects the presenter in setupActivityComponent, initView builds both pages
 * and registers with EventBus, and initData asks the presenter for the first load. The presenter
 * answers through updateData, which splits one result into the waiting list for the first tab and
 * the processed list for the second. Each LeaveApplyUpdateEvent triggers a fresh request until
 * onDestroy unregisters the activity.
 */
package com.torremex.app.modules.add.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.torremex.app.R;
import com.torremex.app.base.ResultData;
import com.torremex.app.event.LeaveApplyUpdateEvent;
import com.torremex.app.modules.add.contract.LeaveApplyListContract;
import com.torremex.app.modules.add.di.component.DaggerLeaveApplyListComponent;
import com.torremex.app.modules.add.di.module.LeaveApplyListModule;
import com.torremex.app.modules.add.entity.LeaveApplyEntity;
import com.torremex.app.modules.add.presenter.LeaveApplyListPresenter;
import com.torremex.app.modules.add.ui.fragment.LeaveApplyListFragment;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.StatusBarUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 请假列表
 */
public class LeaveApplyListActivity extends BaseToolbarActivity<LeaveApplyListPresenter> implements LeaveApplyListContract.View {

    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the view to the module and injects the presenter field that
        // initData and onMessageEvent call through mPresenter.
        DaggerLeaveApplyListComponent
                .builder()
                .appComponent(appComponent)
                .leaveApplyListModule(new LeaveApplyListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_leave_apply_list;
    }

    @Override
    public void initView() {
        FragmentPagerItems mPages = new FragmentPagerItems(this);

        Bundle auditBundle = new Bundle();
        // Page order matters: updateData reads page 0 as the pending tab (type 2) and page 1 as
        // the reviewed tab (type 1).
        auditBundle.putInt("type", 2);
        mPages.add(FragmentPagerItem.of(getString(R.string.Pending_review), LeaveApplyListFragment.class, auditBundle));

        Bundle reviewedBundle = new Bundle();
        reviewedBundle.putInt("type", 1);
        mPages.add(FragmentPagerItem.of(getString(R.string.Audited), LeaveApplyListFragment.class, reviewedBundle));

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), mPages);
        mViewPager.setAdapter(adapter);
        // With only two pages this keeps both fragments alive whichever tab is shown, so
        // updateData can reach both.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(mViewPager);


        //注册EventBus，接收请假更新事件后刷新数据
        EventBus.getDefault().register(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhiteFont(this);
        // Starts the first load; the result comes back through updateData.
        mPresenter.requestData();
    }

    @Override
    public void updateData(ResultData<LeaveApplyEntity> data) {
        //审核
        LeaveApplyListFragment auditFragment = (LeaveApplyListFragment) ((FragmentPagerItemAdapter) mViewPager.getAdapter()).getPage(0);
        //已审核
        LeaveApplyListFragment reviewedFragment = (LeaveApplyListFragment) ((FragmentPagerItemAdapter) mViewPager.getAdapter()).getPage(1);

        // Each list stays null if the result, its payload or that list is missing, and that null
        // is passed on to the fragment.
        List<LeaveApplyEntity.ApplyListBean> reviewedList = null;
        if (data != null && data.getData() != null && data.getData().getApplyList() != null) {
            reviewedList = data.getData().getApplyList();
        }
        List<LeaveApplyEntity.ApplyListBean> noReviewList = null;
        if (data != null && data.getData() != null && data.getData().getWaitApplyList() != null) {
            noReviewList = data.getData().getWaitApplyList();
        }

        // The waiting list goes to page 0 and the processed list to page 1, matching the order in
        // which initView added the tabs.
        auditFragment.updateData(noReviewList);
        reviewedFragment.updateData(reviewedList);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        AppUtils.makeText(LeaveApplyListActivity.this.getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers the event on the UI thread, and each event reloads both tabs with one
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LeaveApplyUpdateEvent event) {
        mPresenter.requestData();
    }
}
