/*
 * Runs a password reset across three panels: ll1 takes the phone number and SMS code, ll2 takes
 * the new password, and ll3 confirms the change. The type field records the step and moves forward
 * only through the presenter callbacks checkSmsCodeSuccess and resetpwdSuccess, while the toolbar
 * back button steps back one panel. Text watchers enable the buttons based on field lengths, and
 * the send-code button starts a 60-second countdown. The country code arrives as
 * SmsCountryUpdateEvent messages over EventBus, which is registered in initView and unregistered
 * in onDestroy.
 */
package com.torremex.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.event.SmsCountryUpdateEvent;
import com.torremex.app.modules.user.contract.ForgetPwdContract;
import com.torremex.app.modules.user.di.component.DaggerForgetPwdComponent;
import com.torremex.app.modules.user.di.module.ForgetPwdModule;
import com.torremex.app.modules.user.entity.SmsCountryEntity;
import com.torremex.app.modules.user.entity.qo.ResetpwdQo;
import com.torremex.app.modules.user.presenter.ForgetPwdPresenter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPwdActivity extends BaseToolbarActivity<ForgetPwdPresenter>
        implements ForgetPwdContract.View {
    @BindView(R.id.edtxt_code)
    EditText mEdtxtCode;
    @BindView(R.id.iv_user_password)
    ImageView ivUserPassword;
    @BindView(R.id.edtxt_pwd)
    EditText mEdtxtPwd;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;

    @BindView(R.id.txt_confim)
    Button txtConfim;

    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.txt_submit)
    Button txtSubmit;
    @BindView(R.id.tv_sms_country)
    TextView tvSmsCountry;

    /**
     * Set by the phone and code text watchers, and setEnabledLogin needs both to be true. They
     * start as false, so unboxing never meets null.
     */
    private Boolean isPhone = false;
    private Boolean isCode = false;


    private String area;
    /**
     * The last country received through onMessageEvent. It stays null until one arrives, and in
     * that case sendCode falls back to the area code "86".
     */
    private SmsCountryEntity.SmsCountryListBean smsCountry;
    /**
     * Accepts 8 to 16 ASCII letters or digits that are neither all digits nor all letters. For
     * example, abc12345 passes, while 12345678, abcdefgh and abc_1234 fail.
     */
    private String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";

    /**
     * The current panel: 0 for ll1, 1 for ll2, 2 for ll3. It is set to 3 only just before finish
     * in onClickLogin. onclickBack reads it to choose the previous panel.
     */
    private int type = 0;

    /**
     * Kept so onDestroy can cancel the countdown. Each sendCode call replaces it with a new timer.
     */
    private CountDownTimer timer;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        AppUtils.statuFullScreen(this);
        return R.layout.activity_user_forget_pwd;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerForgetPwdComponent
                .builder()
                .appComponent(appComponent)
                .forgetPwdModule(new ForgetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mEdtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Six or more characters count as a phone number. The length is not trimmed, so
                // six spaces also count.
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
                // The code counts as entered once it reaches four characters.
                if (s.length() >= 4) {
                    isCode = true;
                } else {
                    isCode = false;
                }
                setEnabledLogin();
            }
        });

        // password
        mEdtxtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the text: shown while there is any input, hidden when the
                // field is empty.
                if (s.length() > 0) {
                    ivUserPassword.setVisibility(View.VISIBLE);
                } else {
                    ivUserPassword.setVisibility(View.GONE);
                }
                // Eight characters is the regex minimum. onClickConfim still checks the full
                // pattern, so this only blocks input that is clearly too short.
                txtConfim.setEnabled(s.length() >= 8);
            }
        });
        mEdtxtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus always hides the clear icon, so it appears only on the field being
                // edited and only when that field has text.
                if (hasFocus) {
                    if (mEdtxtPwd.getText().toString().length() > 0) {
                        ivUserPassword.setVisibility(View.VISIBLE);
                    } else {
                        ivUserPassword.setVisibility(View.GONE);
                    }
                } else {
                    ivUserPassword.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.iv_user_password)
    void btnUserPassword() {
        mEdtxtPwd.setText("");
    }

    private void setEnabledLogin() {
        txtSubmit.setEnabled(isCode && isPhone);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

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

    @Override
    public void resetpwdSuccess() {
        // Moves to the final panel ll3. Pressing back from there returns to the password panel.
        type = 2;
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.VISIBLE);
        AppUtils.makeText(getActivity(), R.string.password_has_been_updated);
    }

    @Override
    public void checkSmsCodeSuccess() {
        type = 1;
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.VISIBLE);
        ll3.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_sendcode)
    void sendCode(final TextView tv) {
        if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
            AppUtils.makeText(this, R.string.please_enter_your_mobile_number);
            return;
        }
        // The area code is taken from the chosen country when there is one, and otherwise defaults
        // to "86".
        if (smsCountry == null) {
            area = "86";
        } else {
            area = smsCountry.getPhonecode();
        }
        mPresenter.getCode(mEdtPhone.getText().toString().trim(), area);

        // The countdown starts as soon as the request is made, not when it succeeds. Each tick
        // disables the button and shows the whole seconds left, so 45000 ms remaining shows 45
        // followed by the R.string.second text. onFinish re-enables the button with the regain
        // label.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                tv.setEnabled(false);
                tv.setText(l / 1000 + getString(R.string.second));
            }

            @Override
            public void onFinish() {
                tv.setEnabled(true);
                tv.setText(R.string.regain);
            }
        };
        timer.start();
    }

    @OnClick(R.id.txt_submit)
        //确定
    void onClickSubmit() {
        // Sends the trimmed phone number and code for checking. The panel advances only when
        // checkSmsCodeSuccess is called.
        String phone = mEdtPhone.getText().toString().trim();
        String code = mEdtxtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            AppUtils.makeText(this, R.string.please_enter_verification_code);
            return;
        }

        ResetpwdQo qo = new ResetpwdQo();
        qo.setCode(code);
        qo.setMobile(phone);
        mPresenter.checkSmsCode(qo);
    }

    @OnClick(R.id.txt_confim)
        //完成
    void onClickConfim() {
        // The reset request carries the code from the first panel along with the new password, so
        // the code is checked again here.
        String pwd = mEdtxtPwd.getText().toString().trim();
        String phone = mEdtPhone.getText().toString().trim();
        String code = mEdtxtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            AppUtils.makeText(this, R.string.please_enter_verification_code);
            return;
        }

        if (!Pattern.matches(regex, pwd)) {
            AppUtils.makeText(this, R.string.The_password_is_8_16_digits_and_contains_numbers_and_letters);
            return;
        }


        ResetpwdQo qo = new ResetpwdQo();
        qo.setCode(code);
        qo.setMobile(phone);
        qo.setPassword(pwd);
        // The same password fills both password and password2, so no separate confirmation field
        // is involved.
        qo.setPassword2(pwd);
        mPresenter.resetpwd(qo);
    }

    @OnClick(R.id.txt_login)
    void onClickLogin() {
        type = 3;
        finish();
    }

    @OnClick(R.id.left_llyt)
    void onclickBack() {

        // Back walks the panels in reverse: ll3 goes to ll2, ll2 goes to ll1, and from ll1 (or
        // type 3) the screen closes.
        if (type == 2) {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.GONE);
            type = 1;
        } else if (type == 1) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
            type = 0;
        } else {
            finish();
        }
    }

    @OnClick(R.id.rly_country)
    void onClickSmsCountry() {
        AppUtils.startActivity(this, SmsCountryActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating the send-code view after the activity is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SmsCountryUpdateEvent event) {
        // A null bean is ignored, so the previous country or the "86" default stays in place. A
        // phone code of 44 shows as "+44 ".
        if (event.getSmsCountryListBean() != null) {
            smsCountry = event.getSmsCountryListBean();
            tvSmsCountry.setText("+" + smsCountry.getPhonecode() + " ");
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
