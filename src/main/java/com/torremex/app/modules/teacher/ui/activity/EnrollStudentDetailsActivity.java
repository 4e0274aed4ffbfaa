/*
 * Shows one enrolled student's details and lets the user dial the student's phone or start face
 * registration. initView reads the user id from the intent, attaches the card adapter to the
 * shared list and registers with EventBus. initData asks the presenter for the student, and the
 * result comes back through updateData, which fills the text views, the face image or its
 * placeholder, and the card list. updateData is the only place that sets phone and data, so the
 * call and take-picture taps do nothing until the first non-null update. An
 * EnrollSuccessTakePictrueEvent triggers the same reload, and onDestroy unregisters from EventBus.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torremex.app.R;
import com.torremex.app.event.EnrollSuccessTakePictrueEvent;
import com.torremex.app.modules.face.ui.activity.arcsoft.FaceRegDetecterActivity;
import com.torremex.app.modules.teacher.contract.EnrollStudentDetailsContract;
import com.torremex.app.modules.teacher.di.component.DaggerEnrollStudentDetailsComponent;
import com.torremex.app.modules.teacher.di.module.EnrollStudentDetailsModule;
import com.torremex.app.modules.teacher.entity.EnrollStudentDetailsEntity;
import com.torremex.app.modules.teacher.presenter.EnrollStudentDetailsPresenter;
import com.torremex.app.modules.teacher.ui.adapter.EnrollStudentDetailsItemAdapter;
import com.torremex.app.utils.PermissionUtils;
import com.torremex.app.widget.dialog.RepeatTipsDialog;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnrollStudentDetailsActivity extends BaseToolbarActivity<EnrollStudentDetailsPresenter>
        implements EnrollStudentDetailsContract.View {
    @BindView(R.id.tv_other_phone_info)
    TextView mTvOtherPhoneInfo;
    @BindView(R.id.tv_remark_info)
    TextView mTvRemarkInfo;
    @BindView(R.id.tv_source)
    TextView mTvSource;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_guwen)
    TextView mTvGuWen;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_createDate)
    TextView mTvCreateDate;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.tv_face)
    TextView tvFace;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Intent extra key for the student id; initView reads it and sends it to the presenter and to
     * face registration.
     */
    public static final String USER_ID = "USER_ID";
    public static final String USER_NAME = "USER_NAME";
    @BindView(R.id.tv_birthDay)
    TextView tvBirthDay;
    @BindView(R.id.tv_sex)
    TextView tvSex;

    private String userId;
    /**
     * Backing list shared with mAdapter: updateData changes this same instance in place and then
     * notifies, so the adapter never needs a new list.
     */
    private List<EnrollStudentDetailsEntity.CardListBean> list=new ArrayList<>();
    private EnrollStudentDetailsItemAdapter mAdapter =null;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract's view and injects mPresenter
        // and mRxPermissions.
        DaggerEnrollStudentDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .enrollStudentDetailsModule(new EnrollStudentDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_enroll_student_details;
    }

    @Override
    public void initView() {
        // A missing extra leaves userId null, and that null is passed on unchanged to getData and
        // to the face registration intent.
        userId = getIntent().getStringExtra(USER_ID);
        // mAdapter is created here, so updateData relies on initView having run first.
        mAdapter=new EnrollStudentDetailsItemAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // EventBus refuses to register the same subscriber twice, so this must run once per
        // instance; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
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
    public void updateData(EnrollStudentDetailsEntity data) {
        // A null result leaves the screen, phone and data exactly as they were, so an earlier good
        // load stays usable.
        if (data==null){
            return;
        }
        mTvName.setText(data.getName());
        tvPhone.setText(data.getMobile());
        // Cached for onclickCall and onclickTakePicture, which both return early while their field
        // is null.
        phone=data.getMobile();
        this.data=data;
        mTvOtherPhoneInfo.setText(data.getEmergencyPhone());
        // Shows the creation date, then a space, then the localized registration label.
        mTvCreateDate.setText(data.getCreateDate()+" "+getString(R.string.Registration_information));
        mTvRemarkInfo.setText(data.getRemarks());
        mTvSource.setText(data.getDataFromStr());
        tvBirthDay.setText(data.getBirthDay());
        tvSex.setText(data.getSex());
        // A null or empty face URL hides the image and shows the placeholder text; otherwise the
        // text is hidden and Glide loads the URL into ivFace.
        if (TextUtils.isEmpty(data.getFacebaidu())){
          ivFace.setVisibility(View.GONE);
            tvFace.setVisibility(View.VISIBLE);
        }else {
            ivFace.setVisibility(View.VISIBLE);
            tvFace.setVisibility(View.GONE);
            Glide.with(this).load(data.getFacebaidu()).into(ivFace);
        }
        // Clearing first means a reload after the event replaces the cards instead of adding to
        // them; a null card list shows an empty list.
        list.clear();
        if (data.getCardList()!=null){
            list.addAll(data.getCardList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Inject
    RxPermissions mRxPermissions;

    private String phone;

    /**
     * Both the phone number text and the call icon lead here.
     */
    @OnClick({R.id.tv_phone, R.id.image_call})
    void onclickCall() {
        if (phone==null){
            return;
        }
        // The permission request goes through PermissionUtils with the injected RxPermissions.
        // Only the success callback acts: ACTION_DIAL opens the dialer with the number filled in,
        // and the user still places the call.
        PermissionUtils.callPhone(new PermissionUtils.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                EnrollStudentDetailsActivity.this.getActivity().startActivity(intent);
            }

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
        mRxPermissions = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Created on the first tap and reused afterwards; each tap sets its texts and confirm listener
     * again before showing it.
     */
    private RepeatTipsDialog alertDialog;

    private EnrollStudentDetailsEntity data;

    @OnClick(R.id.ll_take_picture)
    void onclickTakePicture() {
        if (data==null){
            return;
        }
        // If a face is already registered, changing it goes through a confirmation dialog. The
        // code entered there is passed on with type "Update". With no face yet, registration
        // starts directly and gets only the user id.
        if (!TextUtils.isEmpty(data.getFacebaidu())) {
            if (alertDialog == null) {
                alertDialog = new RepeatTipsDialog(getActivity());
            }
            alertDialog.setMobile(data.getMobile());
            alertDialog.setContent1(getString(R.string.Face_information_modification_requires_identity_real_name_verification));
            alertDialog.setContent2(getString(R.string.Please_confirm_whether_to_proceed));
            alertDialog.setContent3(getString(R.string.Or_verify_your_identity_with_your_phone_verification_code));
            alertDialog.setCancel(getString(R.string.Cancel_edit));

            alertDialog.setOnConfirmListener(new RepeatTipsDialog.DialogOnConfirmListener() {
                @Override
                public void onConfirm(String code) {
                    Intent intent = new Intent(getActivity(), FaceRegDetecterActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("code", code);
                    intent.putExtra("type", "Update");
                    startActivity(intent);
                }
            });
            alertDialog.show();
        } else {
            Intent intent = new Intent(getActivity(), FaceRegDetecterActivity.class);
            intent.putExtra("userId", userId);
            startActivity(intent);
        }
    }

    /**
     * Runs on the main thread for each posted event of this type while registered and reloads the
     * student, so a newly taken face photo shows up here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnrollSuccessTakePictrueEvent event) {
        mPresenter.getData(userId);
    }
}
