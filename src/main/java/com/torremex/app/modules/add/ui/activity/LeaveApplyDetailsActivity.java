/*
 * Shows one leave request and lets the user cancel or resubmit it, depending on its status.
 * initData takes the request from the serialized "LeaveApplyObj" extra when present and renders it
 * at once. Otherwise it asks the presenter to load the request by the "LeaveId" extra, and the
 * contract's updateData callback renders the result. The screen registers with EventBus in
 * initView and unregisters in onDestroy. Any LeaveApplyUpdateEvent closes it, whether posted by
 * its own cancelSuccess or by LeaveApplyActivity after a resubmission.
 */
package com.torremex.app.modules.add.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.event.LeaveApplyUpdateEvent;
import com.torremex.app.modules.add.contract.LeaveApplyDetailsContract;
import com.torremex.app.modules.add.di.component.DaggerLeaveApplyDetailsComponent;
import com.torremex.app.modules.add.di.module.LeaveApplyDetailsModule;
import com.torremex.app.modules.add.entity.LeaveApplyEntity;
import com.torremex.app.modules.add.presenter.LeaveApplyDetailsPresenter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 请假申请详情
 */
public class LeaveApplyDetailsActivity extends BaseToolbarActivity<LeaveApplyDetailsPresenter> implements LeaveApplyDetailsContract.View {

    @BindView(R.id.et_name)
    TextView mTvName;
    @BindView(R.id.tv_className)
    TextView tvClassName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ks)
    TextView tvKs;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_createDate)
    TextView tvCreateDate;
    @BindView(R.id.tv_approveUserName)
    TextView tvApproveUserName;
    @BindView(R.id.tv_approveDateTime)
    TextView tvApproveDateTime;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.tv_stats)
    TextView tvStats;
    @BindView(R.id.tv_reapplyl)
    TextView tvReapplyl;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Identifies the request to cancel; it is set from the intent on the load path and overwritten
     * by updateData with the bean's own id.
     */
    private String leaveId;
    /**
     * Kept from the last updateData so reapply can copy its fields; it stays null until data
     * arrives.
     */
    private LeaveApplyEntity.ApplyListBean applyBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLeaveApplyDetailsComponent
                .builder()
                .appComponent(appComponent)
                .leaveApplyDetailsModule(new LeaveApplyDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_leave_apply_details;
    }

    @Override
    public void initView() {
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to the
        // destroyed activity and keeps delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A passed object skips the presenter load; leaveId is not read from the intent on this
        // path because updateData sets it from the bean.
        LeaveApplyEntity.ApplyListBean applyListBean = (LeaveApplyEntity.ApplyListBean) getIntent().getSerializableExtra("LeaveApplyObj");
        if (applyListBean != null) {
            updateData(applyListBean);
        } else {
            leaveId = getIntent().getStringExtra("LeaveId");
            mPresenter.getData(leaveId);
        }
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
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void cancelSuccess() {
        showMessage(getString(R.string.Cancel_success));
        // This activity's own subscriber also receives the event, so a successful cancel ends with
        // this screen closing.
        EventBus.getDefault().post(new LeaveApplyUpdateEvent());
    }

    /**
     * MAIN thread mode runs finish on the UI thread even when the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LeaveApplyUpdateEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateData(LeaveApplyEntity.ApplyListBean applyListBean) {
        applyBean = applyListBean;
        mTvName.setText(applyListBean.getUserName());
        // Class and time use the same space-joined format that onClickReapply sends to
        // LeaveApplyActivity; for example, course "Math" and class "A1" give "Math A1".
        tvClassName.setText(applyListBean.getCourseName() + " " + applyListBean.getClassName());
        tvTime.setText(applyListBean.getLeaveDate() + " " + applyListBean.getWeekDay() + " " + applyListBean.getLeaveTime());
        tvKs.setText(applyListBean.getLeaveCourseHour());
        tvReason.setText(applyListBean.getReason());
        tvCreateDate.setText(applyListBean.getCreateDate());
        tvApproveUserName.setText(applyListBean.getApproveUserName());
        tvApproveDateTime.setText(applyListBean.getApproveDateTime());
        leaveId = applyListBean.getId();
        // Only status "0" reveals the cancel button, and only "2" reveals reapply. "1" and "-1"
        // change just the image and text. Any other value leaves all four views as the layout
        // defines them.
        switch (applyListBean.getStatus()) {
            case "0":
                mImageView.setImageResource(R.drawable.img_leave_success);
                tvStats.setText(getString(R.string.Submitted_successfully_under_review) + "…");
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "1":
                mImageView.setImageResource(R.drawable.img_leave_success);
                tvStats.setText(R.string.passed);
                break;
            case "2":
                mImageView.setImageResource(R.drawable.img_leave_refused);
                tvStats.setText(getString(R.string.Dismissed));
                tvReapplyl.setVisibility(View.VISIBLE);
                break;
            case "-1":
                mImageView.setImageResource(R.drawable.img_leave_refused);
                tvStats.setText(R.string.expired);
                break;
        }
    }

    @OnClick(R.id.tv_reapplyl)
    void onClickReapply() { // 重新申请
        // Guards against a tap that comes before the presenter load has delivered data.
        if (applyBean == null) {
            return;
        }

        // The extra keys match exactly what LeaveApplyActivity.initView reads; renaming a key on
        // one side only leaves that field empty on the apply screen.
        Intent intent = new Intent(getActivity(), LeaveApplyActivity.class);
        intent.putExtra("class", applyBean.getCourseName() + " " + applyBean.getClassName());
        intent.putExtra("time", applyBean.getLeaveDate() + " " + applyBean.getWeekDay() + " " + applyBean.getLeaveTime());
        intent.putExtra("ks", applyBean.getLeaveCourseHour());
        intent.putExtra("leaveDate", applyBean.getLeaveDate());
        intent.putExtra("scheduleId", applyBean.getScheduleId());
        AppUtils.startActivity(getActivity(), intent);
    }

    @OnClick(R.id.tv_cancel)
    void onClickCancel() {
        // leaveId comes from either the intent or the loaded bean. The presenter's cancelSuccess
        // callback then closes this screen through the event bus.
        mPresenter.cancel(leaveId); // 撤销请假申请
    }
}
