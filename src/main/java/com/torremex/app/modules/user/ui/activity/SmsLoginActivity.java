/*
 * Lets the user sign in with a phone number and an SMS verification code. The phone field is
 * prefilled from the launching intent or from the last saved phone. Two text watchers keep isPhone
 * and isCode in step with the field lengths, and submit is enabled only when both hold. Sending a
 * code and submitting both resolve the area code from the country delivered by an EventBus event,
 * then hand the request to the presenter. The presenter can call jump() to leave for MainActivity.
 * EventBus registration in initView is paired with unregistration in onDestroy, which also cancels
 * the resend countdown.
 */
package com.torremex.app.modules.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.event.SmsCountryUpdateEvent;
import com.torremex.app.modules.user.contract.SmsLoginContract;
import com.torremex.app.modules.user.di.component.DaggerSmsLoginComponent;
import com.torremex.app.modules.user.di.module.SmsLoginModule;
import com.torremex.app.modules.user.entity.SmsCountryEntity;
import com.torremex.app.modules.user.entity.qo.SmsLoginQo;
import com.torremex.app.modules.user.presenter.SmsLoginPresenter;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.app.widget.CommonWebActivity;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of the SMS login contract; mPresenter is injected in setupActivityComponent and used
 * by sendCode and submit.
 */
public class SmsLoginActivity extends BaseToolbarActivity<SmsLoginPresenter> implements SmsLoginContract.View {

    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.edtxt_code)
    EditText mEdtxtCode;
    @BindView(R.id.txt_submit)
    Button txtSubmit;
    @BindView(R.id.tv_sms_country)
    TextView tvSmsCountry;

    /**
     * Readiness flags for the phone (6 or more characters) and the code (4 or more characters);
     * setEnabledLogin combines them into the submit button state.
     */
    private Boolean isPhone = false, isCode = false;
    /**
     * Recomputed from smsCountry in both sendCode and submit before each request, so a country
     * picked later is always used by the next call.
     */
    private String area;
    /**
     * Country chosen on SmsCountryActivity and delivered through onMessageEvent; while it is null,
     * requests fall back to area "86".
     */
    private SmsCountryEntity.SmsCountryListBean smsCountry;
    /**
     * Held so onDestroy can cancel the resend countdown and stop it from updating a destroyed
     * screen.
     */
    private CountDownTimer mCodeTimer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide graph and a module wrapping this view, then
        // injects mPresenter, which the click handlers depend on.
        DaggerSmsLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .smsLoginModule(new SmsLoginModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        // Applies the full-screen status bar setting as a side effect of supplying the layout id.
        AppUtils.statuFullScreen(SmsLoginActivity.this);
        return R.layout.activity_sms_login;
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice, so this must run only once per instance.
        EventBus.getDefault().register(this);
        // A "phone" extra wins over the saved phone. The flag is set by hand because the text
        // watchers are attached only below, so this setText does not reach them.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("phone"))) {
            mEdtPhone.setText(getIntent().getStringExtra("phone"));
            mEdtPhone.setSelection(getIntent().getStringExtra("phone").length());
            // Same 6-character rule as the watcher: "12345" leaves isPhone false, while "123456"
            // sets it.
            if (mEdtPhone.getText().length() >= 6) {
                isPhone = true;
            }
        } else {
            // Otherwise falls back to the phone stored under KEY_USER_LAST_PHONE; a missing or
            // empty value leaves the field blank.
            if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "KEY_USER_LAST_PHONE"))) {
                mEdtPhone.setText(DataHelper.getStringSF(getActivity(), "KEY_USER_LAST_PHONE"));
                mEdtPhone.setSelection(mEdtPhone.getText().length());
                if (mEdtPhone.getText().length() >= 6) {
                    isPhone = true;
                }
            }
        }
        mEdtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit, so deleting back below 6 characters disables submit
                // again.
                if (s.length() >= 6) {
                    isPhone = true;
                } else {
                    isPhone = false;
                }
                setEnabledLogin();
            }
        });
        mEdtxtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A code counts as ready at 4 or more characters; submit itself only rejects an
                // empty code.
                if (s.length() >= 4) {
                    isCode = true;
                } else {
                    isCode = false;
                }
                setEnabledLogin();
            }
        });
        // Drops any stored KEY_IM_USER_BEAN entry each time the login screen is set up.
        DataHelper.removeSF(getActivity(), "KEY_IM_USER_BEAN");
    }

    /**
     * Called from both watchers, so an edit to either field can flip the button.
     */
    private void setEnabledLogin() {
        txtSubmit.setEnabled(isCode && isPhone);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Activity getActivity() {
        return this;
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
     * Validates the phone, asks the presenter to send a code, then turns the tapped label into a
     * 60-second countdown without waiting for the request's result.
     */
    @OnClick(R.id.txt_send_code)
    void sendCode(TextView tv) {
        String phone = mEdtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            AppUtils.makeText(this, R.string.please_enter_your_mobile_number);
            return;
        }
        if (phone.length() < 6) {
            AppUtils.makeText(this, R.string.mobile_number_cannot_be_less_than_6_digits);
            return;
        }
        if (smsCountry == null) {
            area = "86";
        } else {
            area = smsCountry.getPhonecode();
        }
        mPresenter.getCode(mEdtPhone.getText().toString().trim(), area);
        // Ticks every 1000 ms for 60000 ms. Each tick disables the label and shows the whole
        // seconds left, e.g. 59999 / 1000 = 59 plus the seconds suffix. onFinish re-enables it
        // with the regain text.
        mCodeTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv.setEnabled(false);
                tv.setText( millisUntilFinished / 1000 + getResources().getString(R.string.second));
            }

            @Override
            public void onFinish() {
                tv.setEnabled(true);
                tv.setText(R.string.regain);
            }
        }.start();
    }

    /**
     * Rejects only empty trimmed fields, relying on the disabled button for the length rules.
     * Packs code, mobile and area into a SmsLoginQo for the presenter.
     */
    @OnClick(R.id.txt_submit)
    void submit() {
        String phone = mEdtPhone.getText().toString().trim();
        String code = mEdtxtCode.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            AppUtils.makeText(this, R.string.please_enter_your_mobile_number);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            AppUtils.makeText(this, R.string.please_enter_verification_code);
            return;
        }
        if (smsCountry == null) {
            area = "86";
        } else {
            area = smsCountry.getPhonecode();
        }
        SmsLoginQo smsLoginQo = new SmsLoginQo();
        smsLoginQo.setCode(code);
        smsLoginQo.setMobile(phone);
        smsLoginQo.setArea(area);
        mPresenter.smsLogin(smsLoginQo);
    }

    /**
     * Forwards the current phone text in the "phone" extra and finishes this screen, so the two
     * login screens do not stack.
     */
    @OnClick(R.id.txt_pass_login)
    void oncCickPassLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("phone", mEdtPhone.getText().toString());
        AppUtils.startActivity(getActivity(), intent);
        finish();
    }

    @OnClick(R.id.tv_protocol)
    void onclickProtocol() {
        CommonWebActivity.start(SmsLoginActivity.this, getString(R.string.user_privacy_agreement), "http://static.app.example/yinsi.html");
    }

    @OnClick(R.id.tv_serviceagreement)
    void onclickServiceAgreement() {
        CommonWebActivity.start(SmsLoginActivity.this, getString(R.string.user_service_protocol), "http://static.app.example/fuwu.html");
    }

    /**
     * Clears every activity tracked by AppUtils, opens MainActivity and finishes this one, so Back
     * cannot return to login.
     */
    @Override
    public void jump() {
        AppUtils.killAll();
        AppUtils.startActivity(this, MainActivity.class);
        finish();
    }

    @OnClick(R.id.ll_sms_country)
    void onClickSmsCountry() {
        // The chosen country returns as a SmsCountryUpdateEvent handled by onMessageEvent, not as
        // an activity result.
        AppUtils.startActivity(this, SmsCountryActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCodeTimer != null) {
            mCodeTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选择国家区号回调
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SmsCountryUpdateEvent event) {
        // Ignores events without a country; otherwise keeps it for later requests and shows e.g.
        // "+44 " for phone code 44.
        if (event.getSmsCountryListBean() != null) {
            smsCountry = event.getSmsCountryListBean();
            tvSmsCountry.setText("+" + smsCountry.getPhonecode() + " ");
        }
    }
}
