/*
 * Shows a finished private-lesson reservation from the intent's "data" extra as a read-only page.
 * initView reads the entity and initData calls update. update fills every field, then picks the
 * image, the status text and which rows stay visible from the reservation's status value. No
 * presenter is set up and no request is made.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torremex.app.R;
import com.torremex.app.modules.teacher.entity.TeacherPersonalEducationReservationEntity;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.StatusBarUtil;

/**
 * 老师私教确认结果界面
 */
public class TeacherPrvateEductionConfirmResultActivity extends BaseToolbarActivity {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_stats)
    TextView tvStats;

    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_courseName)
    TextView tvCourseName;
    @BindView(R.id.tv_shangkeTime)
    TextView tvShangkeTime;
    @BindView(R.id.tv_setClassroom)
    TextView tvSetClassroom;
    @BindView(R.id.tv_setClassHours)
    TextView tvSetClassHours;
    @BindView(R.id.tv_createDate)
    TextView tvCreateDate;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_updateTime)
    TextView tvUpdateTime;
    @BindView(R.id.ll_setClassroom)
    LinearLayout llSetClassroom;
    @BindView(R.id.ll_setClassHours)
    LinearLayout llSetClassHours;
    @BindView(R.id.ll_operator)
    LinearLayout llOperator;
    @BindView(R.id.ll_updateTime)
    LinearLayout llUpdateTime;
    @BindView(R.id.tv_updateTime_title)
    TextView tvUpdateTimeTitle;
    /**
     * Stays null when the extra is missing. update then returns early and the views keep their
     * layout defaults.
     */
    private TeacherPersonalEducationReservationEntity data;


    /**
     * Left empty because this screen has no presenter to inject.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_teacher_private_education_confirm_result;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarWhiteFont(this);
        // Cast only when the extra exists, to avoid reading a missing value.
        if (getIntent().getSerializableExtra("data") != null) {
            data = (TeacherPersonalEducationReservationEntity) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        update();
    }

    private void update() {
        if (data == null) {
            return;
        }
        // Every field is filled before the status check, so rows that are hidden later still hold
        // their text.
        tvUserName.setText(data.getUserName());
        tvCourseName.setText(data.getCourseName());
        tvShangkeTime.setText(data.getShangkeTime());
        tvCreateDate.setText(data.getCreateDate());
        tvSetClassroom.setText(data.getClassroom());
        tvSetClassHours.setText(data.getUseClock());
        tvOperator.setText(data.getOperator());
        tvUpdateTime.setText(data.getUpdateTime());


        // Writing "5".equals instead of calling equals on the status keeps a null status from
        // throwing. Status "5" hides all four optional rows and shows the refused image with the
        // expired label.
        if ("5".equals(data.getYueStatus())) {
            llSetClassroom.setVisibility(View.GONE);
            llSetClassHours.setVisibility(View.GONE);
            llOperator.setVisibility(View.GONE);
            llUpdateTime.setVisibility(View.GONE);
            imageView.setBackgroundResource(R.drawable.img_leave_refused);
            tvStats.setText(R.string.expired);
        } else if ("2".equals(data.getYueStatus())) {
            imageView.setBackgroundResource(R.drawable.img_leave_success);
            tvStats.setText(R.string.passed);
        } else if ("3".equals(data.getYueStatus())) {
            llSetClassroom.setVisibility(View.GONE);
            llSetClassHours.setVisibility(View.GONE);
            llOperator.setVisibility(View.GONE);
            tvUpdateTimeTitle.setText(R.string.Appointment_cancellation_time);
            imageView.setBackgroundResource(R.drawable.img_leave_refused);
            tvStats.setText(R.string.Cancelled);
        } else if ("4".equals(data.getYueStatus())) {
            llSetClassroom.setVisibility(View.GONE);
            llSetClassHours.setVisibility(View.GONE);
            imageView.setBackgroundResource(R.drawable.img_leave_refused);
            tvStats.setText(R.string.Dismissed);
        }
    }

}
