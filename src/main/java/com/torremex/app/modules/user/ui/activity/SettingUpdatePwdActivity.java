/*
 * Screen for setting or changing the account password with an SMS code. initView fills and locks
 * the phone field from the stored user. sendCode asks the presenter for a code and runs a
 * 60-second countdown on the tapped view. submit validates all four fields and hands a ResetpwdQo
 * to the presenter. The presenter reports back through the View callbacks: showLoading and
 * stopLoading wrap the progress dialog, and the two success callbacks show a toast and close the
 * screen. The countdown timer is kept in a field so onDestroy can cancel it.
 */
package com.torremex.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.modules.user.contract.UpdatePwdContract;
import com.torremex.app.modules.user.di.component.DaggerUpdatePwdComponent;
import com.torremex.app.modules.user.di.module.UpdatePwdModule;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.ResetpwdQo;
import com.torremex.app.modules.user.presenter.UpdatePwdPresenter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;

import java.util.regex.Pattern;

public class SettingUpdatePwdActivity extends BaseToolbarActivity<UpdatePwdPresenter> implements UpdatePwdContract.View {


    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.edtxt_code)
    EditText mEdtxtCode;
    @BindView(R.id.edtxt_pwd)
    EditText mEdtxtPwd;
    @BindView(R.id.tv_pass_title)
    TextView tvPassTitle;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    /**
     * Accepts 8 to 16 ASCII letters and digits, and the two lookaheads reject input that is all
     * digits or all letters. For example "abc12345" passes, "12345678" and "abcdefgh" fail, and
     * "abc 1234" fails on the space.
     */
    private String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";

    private CountDownTimer mCountDownTimer;

    @BindView(R.id.edtxt_confirm_pwd)
    EditText mEdtxtConfirmPwd;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity handed to the module, then injects mPresenter,
        // which sendCode, submit and initData-time calls rely on.
        DaggerUpdatePwdComponent
                .builder()
                .appComponent(appComponent)
                .updatePwdModule(new UpdatePwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_setting_updatepwd;
    }

    @Override
    public void initView() {

        // The stored user may be absent, in which case the phone field stays editable and the
        // title keeps the text from the layout.
        UserEntity data = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        if (data != null){
            mEdtPhone.setText(data.getMobile());
            mEdtPhone.setEnabled(false);

            // "1".equals is null-safe, so a missing hasPwd value falls into the new_password
            // branch.
            if ("1".equals(data.getHasPwd())){
                tvPassTitle.setText(R.string.set_password);
            }else {
                tvPassTitle.setText(R.string.new_password);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.txt_back)
    void onclickBack() {
        finish();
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
    public void registerSuccess() {
        // Called by the presenter when it reports success; the toast is shown before finish closes
        // the screen.
        AppUtils.makeText(getActivity(), R.string.registration_success);
        finish();
    }

    @Override
    public void resetpwdSuccess() {
        AppUtils.makeText(getActivity(), R.string.password_has_been_updated);
        finish();
    }

    @OnClick(R.id.txt_send_code)
    void sendCode(TextView tv) {
        // Accepts 6 to 11 characters, checked before trimming, while the trimmed text is what gets
        // sent; 5 or 12 characters show the format error and send nothing.
        String mobile = mEdtPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)){
            AppUtils.makeText(this,R.string.please_enter_your_mobile_number);
            return;
        }else if (mobile.length() < 6 || mobile.length() > 11){
            AppUtils.makeText(this,R.string.Please_enter_the_correct_phone_number);
            return;
        }

        mPresenter.getCode(mEdtPhone.getText().toString().trim());
        // The timer starts right after the request is issued, without waiting for its result.
        // Ticking every 1000 ms over 60000 ms disables the tapped view and shows whole seconds
        // left: 42500 ms left shows 42 plus the second label. On finish the view is re-enabled
        // with the regain label.
        mCountDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tv.setEnabled(false);
                tv.setText(millisUntilFinished / 1000 + getString(R.string.second));
            }

            @Override
            public void onFinish() {
                tv.setEnabled(true);
                tv.setText(R.string.regain);
            }
        }.start();
    }

    @OnClick(R.id.txt_submit)
    void submit() {
        // Checks run in order and stop at the first failure with its own message. They cover phone
        // presence and 6 to 11 length on trimmed text, a non-empty code, each password against
        // regex, and finally equality of the two passwords.
        String mobile = mEdtPhone.getText().toString().trim();
        String code = mEdtxtCode.getText().toString().trim();
        String password = mEdtxtPwd.getText().toString().trim();
        String password2 = mEdtxtConfirmPwd.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)){
            AppUtils.makeText(this,R.string.please_enter_your_mobile_number);
            return;
        }else if (mobile.length() < 6 || mobile.length() > 11){
            AppUtils.makeText(this,R.string.Please_enter_the_correct_phone_number);
            return;
        }
        if (TextUtils.isEmpty(code)){
            AppUtils.makeText(this,R.string.please_enter_verification_code);
            return;
        }
        if (!Pattern.matches(regex,password)){
            AppUtils.makeText(this,R.string.Password_must_be_8_digits_long_and_contain_numbers_letters);
            return;
        }
        if (!Pattern.matches(regex,password2)){
            AppUtils.makeText(this,R.string.Password_must_be_8_digits_long_and_contain_numbers_letters);
            return;
        }
        if (!password.equals(password2)){
            AppUtils.makeText(this, R.string.Inconsistent_password_entered_twice);
            return;
        }
        // Both passwords go into the request even though they are equal at this point; the
        // presenter answers through resetpwdSuccess or showMessage.
        ResetpwdQo resetpwdQo = new ResetpwdQo();
        resetpwdQo.setCode(code);
        resetpwdQo.setMobile(mobile);
        resetpwdQo.setPassword(password);
        resetpwdQo.setPassword2(password2);
        mPresenter.resetpwd(resetpwdQo);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick and onFinish calls from touching the send-code view
        // after the screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }
}
