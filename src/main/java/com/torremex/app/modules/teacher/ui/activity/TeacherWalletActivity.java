/*
 * Shows a teacher's wallet: four money totals and a list of course classes, both filled from a
 * TeacherWalletEntity. Dagger injects the presenter in setupActivityComponent. initView wires the
 * adapter to the shared list, and initData asks the presenter for data. The
 * TeacherWalletContract.View methods then take results through updateData and show or hide a
 * progress dialog. Tapping a row's hour price opens TeacherCourseHourActivity for that row.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.contract.TeacherWalletContract;
import com.torremex.app.modules.teacher.di.component.DaggerTeacherWalletComponent;
import com.torremex.app.modules.teacher.di.module.TeacherWalletModule;
import com.torremex.app.modules.teacher.entity.TeacherWalletEntity;
import com.torremex.app.modules.teacher.presenter.TeacherWalletPresenter;
import com.torremex.app.modules.teacher.ui.adapter.TeacherWalletAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 教师-我的钱包
 */
public class TeacherWalletActivity extends BaseToolbarActivity<TeacherWalletPresenter> implements TeacherWalletContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_finance_0)
    TextView mTvFinance_0;

    @BindView(R.id.tv_finance_1)
    TextView mTvFinance_1;

    @BindView(R.id.tv_finance_2)
    TextView mTvFinance_2;

    @BindView(R.id.tv_finance_3)
    TextView mTvFinance_3;


    /**
     * Shared with the adapter. updateData refills this same instance instead of replacing it, so
     * notifyDataSetChanged shows the new rows.
     */
    private List<TeacherWalletEntity.CourseClassListBean> list = new ArrayList<>();
    private TeacherWalletAdapter mAdapter = null;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherWalletComponent
                .builder()
                .appComponent(appComponent)
                .teacherWalletModule(new TeacherWalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {

        return R.layout.activity_teacher_wallet;
    }

    @Override
    public void initView() {
        mAdapter = new TeacherWalletAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Transparent dividers, sized by divider_item_height_10dp and drawn after the last item
        // too, leave empty gaps between the rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.transparent)
                .showLastDivider()
                .size(getActivity().getResources().getDimensionPixelSize(R.dimen.divider_item_height_10dp))
                .build());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the hour-price child view is handled. Clicks on any other child view do
                // nothing here.
                switch (view.getId()) {
                    case R.id.tv_course_hourPrice:
                        Intent intent = new Intent(getActivity(), TeacherCourseHourActivity.class);
                        // position indexes list directly, because the adapter displays that same
                        // list.
                        intent.putExtra("classId", list.get(position).getClassId());
                        intent.putExtra("title", list.get(position).getCourseName() + " " + list.get(position).getClassName());
                        // courseHour is ready-made display text: the price followed by the
                        // localized per-hour unit.
                        intent.putExtra("courseHour", list.get(position).getHourPrice() + getString(R.string.Yuan_class_hour));
                        AppUtils.startActivity(getActivity(), intent);
                        break;
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs mPresenter, so setupActivityComponent must have injected it first.
        mPresenter.getData();
    }

    @Override
    public void updateData(TeacherWalletEntity dataBean) {
        // A null result leaves the totals and rows as they were.
        if (dataBean == null) return;
        // Each total is the currency symbol, a space and the raw value. For example, a value of
        // 120 displays as the symbol followed by " 120".
        mTvFinance_0.setText(getString(R.string.currency_symbol) + " " + dataBean.getNowMonthKsf());
        mTvFinance_1.setText(getString(R.string.currency_symbol) + " " + dataBean.getNowMonthTc());
        mTvFinance_2.setText(getString(R.string.currency_symbol) + " " + dataBean.getMonthNopaySalary());
        mTvFinance_3.setText(getString(R.string.currency_symbol) + " " + dataBean.getYearPaySalary());
        // Cleared before refilling, so a null course list leaves an empty list rather than the
        // previous rows.
        list.clear();
        if (dataBean.getCourseClassList() != null)
            list.addAll(dataBean.getCourseClassList());
        mAdapter.notifyDataSetChanged();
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
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }

    /**
     * Returns itself so that code using the contract's getActivity gets this activity as its
     * context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
