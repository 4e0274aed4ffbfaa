/*
 * Password reset screen. It prefills and locks the phone field from the stored user, requests an
 * SMS code with a 60-second resend countdown, and checks the form before sending a reset request.
 * setupActivityComponent builds the injection component that supplies mPresenter. The presenter
 * calls back through the contract methods: loading, messages, resetpwdSuccess and registerSuccess.
 * submit validates the inputs, encrypts the password with EncryptionUtil, and passes a ResetpwdQo
 * to the presenter. The countdown timer is held in a field so onDestroy can cancel it.
 */
package com.torremex.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.torremex.app.utils.EncryptionUtil;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;

public class UpdatePwdActivity extends BaseToolbarActivity<UpdatePwdPresenter> implements UpdatePwdContract.View {
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.edtxt_code)
    EditText mEdtxtCode;
    @BindView(R.id.edtxt_pwd)
    EditText mEdtxtPwd;
    @BindView(R.id.edtxt_confirm_pwd)
    EditText mEdtxtConfirmPwd;
    /**
     * Holds the most recent countdown, so onDestroy can stop it before the activity goes away.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUpdatePwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .updatePwdModule(new UpdatePwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_updatepwd;
    }

    @Override
    public void initView() {
        // When a stored user bean exists, the phone number comes from it and editing is turned
        // off. Otherwise the field stays empty and editable.
        UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        if (userEntity!=null){
            mEdtPhone.setText(userEntity.getUserMobile());
            mEdtPhone.setEnabled(false);
        }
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void resetpwdSuccess() {
        AppUtils.makeText(getActivity(), R.string.password_has_been_updated);
        finish();
    }

    @Override
    public void registerSuccess() {
        AppUtils.makeText(getActivity(), R.string.registration_success);
        finish();
    }


    @OnClick(R.id.txt_send_code)
    void sendCode(TextView tv) {
        // The code is requested with the trimmed phone text as it is, with no length check. The
        // countdown below starts whatever the request's outcome.
        mPresenter.getCode(mEdtPhone.getText().toString().trim());

        // Counts 60,000 ms in 1,000 ms ticks. On each tick the button is disabled and shows the
        // whole seconds left.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tv.setEnabled(false);
                // Integer division drops the fraction. For example, 59,400 ms shows 59 followed by
                // the seconds suffix.
                tv.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button is enabled again and its label set back, so
                // a new code can be requested.
                tv.setEnabled(true);
                tv.setText("发送验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops later ticks from writing to the button of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.txt_submit)
    void submit() {
        String phone = mEdtPhone.getText().toString().trim();
        String code = mEdtxtCode.getText().toString().trim();
        String pwd = mEdtxtPwd.getText().toString().trim();
        String cfpwd = mEdtxtConfirmPwd.getText().toString().trim();
        // Checks run in order and stop at the first failure: the phone must be exactly 11
        // characters and the code exactly 6, all after trimming. For example, a 10-digit phone
        // shows the phone message and nothing else is checked.
        if (phone.length() != 11) {
            AppUtils.makeText(this, "请输入正确的手机号码");
            return;
        }
        if (code.length() != 6) {
            AppUtils.makeText(this, "请输入正确验证码");
            return;
        }
        // Both passwords need at least 6 characters before they are compared. For example, pwd
        // "abc12" (5 characters) is rejected here.
        if (pwd.length() < 6) {
            AppUtils.makeText(this, "密码长度不能小于6位");
            return;
        }
        if (cfpwd.length() < 6) {
            AppUtils.makeText(this, "确认密码长度不能小于6位");
            return;
        }
        if (!pwd.equals(cfpwd)) {
            AppUtils.makeText(this, "两次输入的密码不对");
            return;
        }
        ResetpwdQo qo = new ResetpwdQo();
        qo.setCode(code);
        qo.setMobile(phone);
        // Only the password is encrypted; the code and mobile go into the query as typed and
        // trimmed.
        qo.setPassword(EncryptionUtil.encrypt(pwd));
        mPresenter.resetpwd(qo);
    }
}
