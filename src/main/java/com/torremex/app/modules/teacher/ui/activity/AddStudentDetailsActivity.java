/*
 * Shows one student's saved record read-only and lets the user dial that student's mobile. The
 * launching intent carries USER_ID and USER_NAME, which initView reads. initData asks the
 * presenter for the record by userId, and updateData fills the text views and keeps the mobile in
 * phone. A tap on the phone text or the call icon requests the call permission through
 * PermissionUtils with the injected RxPermissions and, if granted, opens the dialer with that
 * number. onDestroy drops the RxPermissions reference.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.modules.teacher.contract.AddStuduentDetailsContract;
import com.torremex.app.modules.teacher.di.component.DaggerAddSudentDetailsComponent;
import com.torremex.app.modules.teacher.di.module.AddStudentDetailsModule;
import com.torremex.app.modules.teacher.presenter.AddStudentDetailsPresenter;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.utils.PermissionUtils;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

public class AddStudentDetailsActivity extends BaseToolbarActivity<AddStudentDetailsPresenter> implements AddStuduentDetailsContract.View {

    /**
     * Intent extra keys that callers must use when they start this screen.
     */
    public static final String USER_ID = "USER_ID";
    public static final String USER_NAME = "USER_NAME";
    @BindView(R.id.rl_1_1)
    RelativeLayout mRLTextInfo;
    @BindView(R.id.rl_1_2)
    RelativeLayout mRLEditInfo;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_guwen)
    TextView mTvGuWen;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_source)
    TextView mTvSource;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_other_phone_info)
    TextView mTvOtherPhoneInfo;
    @BindView(R.id.tv_remark_info)
    TextView mTvRemarkInfo;
    @BindView(R.id.tv_createDate)
    TextView mTvCreateDate;
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Passed to the presenter as read from the intent, including null when the extra is absent.
     */
    private String userId;
    private String userName;
    /**
     * Filled by updateData; the dial intent uses whatever value this holds when the tap happens.
     */
    private String phone;
    private String genjin;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddSudentDetailsComponent
                .builder()
                .appComponent(appComponent)
                .addStudentDetailsModule(new AddStudentDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_addstudent_details;
    }

    @Override
    public void initView() {
        // Both values come only from the launching intent's string extras.
        userId = getIntent().getStringExtra(USER_ID);
        userName = getIntent().getStringExtra(USER_NAME);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Empties the toolbar title.
        setTitle("");
        mPresenter.getData(userId);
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
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public void updateData(UserEntity userEntity) {

        // The record's name replaces the name passed in the intent.
        userName = userEntity.getName();

        mTvName.setText(userEntity.getName());
        tvPhone.setText(userEntity.getMobile());
        phone = userEntity.getMobile();

        tvSex.setText(userEntity.getSex());
        mTvRemarkInfo.setText(userEntity.getRemarks());
        mTvSource.setText(userEntity.getDataFromStr());
        tvAge.setText(userEntity.getAge());

        tvCourse.setText(userEntity.getIntentCourse());
        tvPhone.setText(userEntity.getMobile());
        mTvOtherPhoneInfo.setText(userEntity.getEmergencyPhone());
        // The creation date is followed by a space and the Remarks string.
        mTvCreateDate.setText(userEntity.getCreateDate() + " " + getString(R.string.Remarks));
        mTvSource.setText(userEntity.getDataFromStr());
    }

    @OnClick({R.id.tv_phone, R.id.image_call})
    void onclickCall() {
        // PermissionUtils runs the request through mRxPermissions and calls back on exactly one of
        // the three outcomes.
        PermissionUtils.callPhone(new PermissionUtils.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // ACTION_DIAL opens the dialer with the number filled in, for example
                // "tel:5512345678", and the user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }

            // A refusal, whether or not "never ask again" was chosen, leaves the tap with no
            // effect.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, mRxPermissions);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the permission helper is not held after destruction.
        mRxPermissions = null;
    }

    @Override
    public Activity getActivity() {
        return AddStudentDetailsActivity.this;
    }
}
