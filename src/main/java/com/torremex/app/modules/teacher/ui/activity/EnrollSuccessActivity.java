/*
 * Shows a read-only summary of a completed enrollment, taken from an EnrollAddQo passed as the
 * serializable "EnrollObj" extra. A "type" extra of "Collection" changes the title and success
 * text and shows the clock-count row. The toolbar back, the hardware back key and an
 * EnrollSuccessTakePictrueEvent all exit through back(), which finishes the screen and posts
 * EnrollUpdateEvent(true). The face button opens face registration for the enrolled student's
 * userId. The activity registers on EventBus in initView and unregisters in onDestroy.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.event.EnrollSuccessTakePictrueEvent;
import com.torremex.app.event.EnrollUpdateEvent;
import com.torremex.app.modules.face.ui.activity.arcsoft.FaceRegDetecterActivity;
import com.torremex.app.modules.teacher.entity.qo.EnrollAddQo;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnrollSuccessActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_date)
    TextView mTvdate;
    @BindView(R.id.et_name)
    TextView mTvName;
    @BindView(R.id.et_phone)
    TextView mTvPhone;
    @BindView(R.id.et_emergency_phone)
    TextView mTvEmergencyPhone;
    @BindView(R.id.et_remarks)
    TextView mTvRemarks;
    @BindView(R.id.et_totalPay)
    TextView mTvTotalPay;

    @BindView(R.id.tv_success)
    TextView mTvSuccess;
    @BindView(R.id.et_clockCount)
    TextView mEtClockCount;
    @BindView(R.id.ll_clockCount)
    LinearLayout mLlClockCount;

    @BindView(R.id.tv_course)
    TextView mTvCourse;
    @BindView(R.id.tv_class_name)
    TextView mTvClassName;
    @BindView(R.id.tv_card_list)
    TextView mTvCardList;
    @BindView(R.id.tv_discountList)
    TextView mTvDiscountList;
    @BindView(R.id.tv_payTypeList)
    TextView mTvPayTypeList;

    @BindView(R.id.tv_dataFrom)
    TextView tvDataFrom;
    @BindView(R.id.et_sex)
    TextView etSex;
    @BindView(R.id.et_birthday)
    TextView etBirthday;
    /**
     * Stays null when no "EnrollObj" extra was passed. initData then leaves every field blank, and
     * userId stays null for the face screen.
     */
    private EnrollAddQo data;

    private  String userId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_enroll_success;
    }

    /**
     * No component is set up, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        if(getIntent().hasExtra("EnrollObj")){
            data = (EnrollAddQo) getIntent().getSerializableExtra("EnrollObj");
            setTitle("");
            userId=data.getUserId();
        }
        // This runs after the "EnrollObj" branch, so the "Collection" title replaces the one set
        // there.
        if(getIntent().hasExtra("type"))
            if("Collection".equals(getIntent().getStringExtra("type"))){
                setTitle(getString(R.string.Supplement));
                mTvSuccess.setText(getString(R.string.Successful_completion));
                mLlClockCount.setVisibility(View.VISIBLE);
        }
        // Registration here pairs with the unregister in onDestroy; without the unregister the bus
        // would keep a reference to this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // replace the parent class toolbar onBackPressed option

        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if(data != null){
            mTvName.setText(data.getName());
            mTvPhone.setText(data.getMobile());
            mTvEmergencyPhone.setText(data.getEmergencyPhone());
            mTvRemarks.setText(data.getRemarks());
            mTvdate.setText(data.getData());
            // The total is shown with the currency string appended.
            mTvTotalPay.setText(data.getTotalPay()+getString(R.string.yuan));
            mTvCourse.setText(data.getCourseName());
            mTvClassName.setText(data.getClassName());
            mTvCardList.setText(data.getCardName());
            mTvDiscountList.setText(data.getDiscountName());
            mTvPayTypeList.setText(data.getPayTypeName());
            mEtClockCount.setText(data.getClockCount());
            tvDataFrom.setText(data.getDataFrom());
            etSex.setText(data.getSex());
            etBirthday.setText(data.getBirthday());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true after back() so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back(){
        // Listeners receive EnrollUpdateEvent(true) on every exit path, whichever way the screen
        // was left.
        finish();
        EventBus.getDefault().post(new EnrollUpdateEvent(true));
    }

    @OnClick(R.id.tv_face)
    void onclickFace(){
        // Passes the enrolled student's userId and a type tag naming this screen to the face
        // registration screen.
        Intent intent = new Intent(this, FaceRegDetecterActivity.class);
        intent.putExtra("userId",userId);
        intent.putExtra("type","EnrollSuccessActivity");
        startActivity(intent);
    }

    /**
     * 与录取学生相关的消息
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnrollSuccessTakePictrueEvent event) {
        back();
    }

}
