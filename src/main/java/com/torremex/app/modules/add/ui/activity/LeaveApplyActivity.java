/*
 * Collects a leave request for one scheduled class. initView fills the read-only fields from the
 * user stored on the device and from intent extras, then sets up a reason-picker dialog whose
 * confirmed choice is written into tvReason. Tapping submit checks that a reason was picked and
 * passes leaveDate, the reason and scheduleId to the presenter. On submitSuccess the screen shows
 * a toast, posts LeaveApplyUpdateEvent on the default EventBus so listening screens can react, and
 * finishes.
 */
package com.torremex.app.modules.add.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.event.LeaveApplyUpdateEvent;
import com.torremex.app.modules.add.contract.LeaveApplyContract;
import com.torremex.app.modules.add.di.component.DaggerLeaveApplyComponent;
import com.torremex.app.modules.add.di.module.LeaveApplyModule;
import com.torremex.app.modules.add.presenter.LeaveApplyPresenter;
import com.torremex.app.modules.add.ui.dialog.SelectLeaveReasonDialog;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 请假申请
 */
public class LeaveApplyActivity extends BaseToolbarActivity<LeaveApplyPresenter> implements LeaveApplyContract.View {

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

    /**
     * Created once in initView and reused, so each tap reopens the same dialog instance with its
     * listener already attached.
     */
    private SelectLeaveReasonDialog selectLeaveReason;
    /**
     * leaveDate and scheduleId are read only from the intent and never shown; they go unchanged to
     * the presenter on submit, so a launcher that omits them passes null.
     */
    private String leaveDate;
    private String scheduleId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLeaveApplyComponent
                .builder()
                .appComponent(appComponent)
                .leaveApplyModule(new LeaveApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_leave_apply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarWhiteFont(this);
        // If nothing is stored under KEY_USER_BEAN, the name field keeps its layout default.
        UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(this, "KEY_USER_BEAN");
        if (userEntity != null) {
            mTvName.setText(userEntity.getName());
        }
        // These extras are display-only strings prepared by the caller;
        // LeaveApplyDetailsActivity.onClickReapply builds them, for example "class" as course
        // name, a space, then class name.
        tvClassName.setText(getIntent().getStringExtra("class"));
        tvTime.setText(getIntent().getStringExtra("time"));
        tvKs.setText(getIntent().getStringExtra("ks"));
        leaveDate = getIntent().getStringExtra("leaveDate");
        scheduleId = getIntent().getStringExtra("scheduleId");

        selectLeaveReason = new SelectLeaveReasonDialog(this);
        selectLeaveReason.setOnDialogOnConfirmListener(new SelectLeaveReasonDialog.DialogOnConfirmListener() {
            @Override
            public void onConfirm(String data) {
                tvReason.setText(data);
            }
        });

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
    public void submitSuccess() {
        showMessage(getString(R.string.Leave_is_in_the_process_of_approval) + "……");
        // LeaveApplyDetailsActivity finishes itself on this event, so resubmitting from a details
        // screen closes that screen as well as this one.
        EventBus.getDefault().post(new LeaveApplyUpdateEvent());
        finish();
    }

    @OnClick(R.id.tv_submit)
    void submit() {
        // The reason is set only through the dialog, so trimmed emptiness means nothing was
        // chosen; the request is blocked with a prompt and the presenter is not called.
        if (TextUtils.isEmpty(tvReason.getText().toString().trim())) {
            AppUtils.makeText(this, R.string.Please_choose_the_reason_for_the_leave);
            return;
        }

        mPresenter.addComment(leaveDate, tvReason.getText().toString().trim(), scheduleId); // 申请请假
    }

    /**
     * Both the row and the reason text open the picker, so the whole row acts as one tap target.
     */
    @OnClick({R.id.ll_sel_reason, R.id.tv_reason})
    void onClickSelReason() {
        selectLeaveReason.show();
    }
}
