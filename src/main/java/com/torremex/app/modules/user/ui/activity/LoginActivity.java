/*
 * Shows the password login screen and passes valid input to the injected LoginUserPresenter; the
 * contract's view methods below show progress and messages and make the final jump to
 * MainActivity. Two flags record whether the phone field has at least 6 characters and the
 * password at least 8. Text watchers update the flags and enable the login button only when both
 * hold. The phone field is prefilled from the "phone" intent extra, or if that is empty, from the
 * phone saved under KEY_USER_LAST_PHONE. Other links open registration, password recovery and the
 * two agreement pages.
 */
package com.torremex.app.modules.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.modules.user.contract.UserLoginContract;
import com.torremex.app.modules.user.di.component.DaggerLoginComponent;
import com.torremex.app.modules.user.di.module.LoginModule;
import com.torremex.app.modules.user.presenter.LoginUserPresenter;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.app.widget.CommonWebActivity;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.DeviceUtils;

public class LoginActivity extends BaseToolbarActivity<LoginUserPresenter> implements UserLoginContract.View {

    @BindView(R.id.edit_user_name)
    EditText edtUserName;
    @BindView(R.id.edit_user_password)
    EditText edtUserPassword;
    @BindView(R.id.btn_login)
    Button txtSubmit;
    @BindView(R.id.iv_user_password)
    ImageView ivUserPassword;


    // 未输手机号
    private Boolean isPhone = false;


    // 未输密码
    private Boolean isCode = false;


    /**
     * @Describe: 登录界面
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as LoginModule's view; inject fills
        // mPresenter, which btnLogin1 uses.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);


    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        // Switches the window to full-screen mode while supplying the layout id.
        AppUtils.statuFullScreen(this);
        return R.layout.activity_user_login;
    }

    @Override
    public void initView() {
        // The intent extra wins over the saved phone. In both cases the cursor moves to the end
        // and isPhone is set for 6 or more characters. The watchers are added after this prefill,
        // so this setText does not run setEnabledLogin.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("phone"))) {
            edtUserName.setText(getIntent().getStringExtra("phone"));
            edtUserName.setSelection(getIntent().getStringExtra("phone").length());
            if (edtUserName.getText().length() >= 6) {
                isPhone = true;
            }
        } else if (!TextUtils.isEmpty(DataHelper.getStringSF(this, "KEY_USER_LAST_PHONE"))) {
            edtUserName.setText(DataHelper.getStringSF(this, "KEY_USER_LAST_PHONE"));
            edtUserName.setSelection(edtUserName.getText().length());
            if (edtUserName.getText().length() >= 6) {
                isPhone = true;
            }
        }
        edtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing the 6th digit turns isPhone from false to true and re-evaluates
                // the button; deleting back to 5 turns it off again.
                if (s.length() >= 6) {
                    isPhone = true;
                } else {
                    isPhone = false;
                }
                setEnabledLogin();

            }
        });
        edtUserPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the password has text.
                if (s.length() > 0) {
                    ivUserPassword.setVisibility(View.VISIBLE);
                } else {
                    ivUserPassword.setVisibility(View.GONE);
                }
                // Example: with 7 characters isCode stays false and the button stays disabled; the
                // 8th character enables the button if the phone rule also holds.
                if (s.length() >= 8) {
                    isCode = true;
                } else {
                    isCode = false;
                }
                setEnabledLogin();
            }
        });

        edtUserPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon is always hidden when focus leaves the password; on focus it
                // follows the same non-empty rule as the watcher.
                if (hasFocus) {
                    if (edtUserPassword.getText().toString().length() > 0) {
                        ivUserPassword.setVisibility(View.VISIBLE);
                    } else {
                        ivUserPassword.setVisibility(View.GONE);
                    }
                } else {
                    ivUserPassword.setVisibility(View.GONE);
                }
            }
        });


        // Removes any stored KEY_IM_USER_BEAN entry each time this screen sets up its views.
        DataHelper.removeSF(this, "KEY_IM_USER_BEAN");
    }

    @OnClick({R.id.iv_user_password})
    void btnUserPassword() {
        // Clearing the text fires the password watcher, which hides this icon, resets isCode and
        // disables the button.
        edtUserPassword.setText("");
    }
    /**
     * @Describe: 手机号和密码必输才能继续登录
     */
    private void setEnabledLogin(){
        txtSubmit.setEnabled(isCode && isPhone);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Puts the phone field's cursor at the end again, after initView's prefill.
        Editable etext = edtUserName.getText();
        Selection.setSelection(etext, etext.length());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // BackOff defaults to true, so without the extra, back just finishes this screen; only
            // an explicit false calls AppUtils.killAll. Returning true consumes the key, so the
            // default back handling does not also run.
            Boolean fromOtherKey = getIntent().getBooleanExtra("BackOff", true);
            if (!fromOtherKey) {
                AppUtils.killAll();
            } else {
                this.finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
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
    public void showMessage(String info) {
        AppUtils.makeText(this, info);
    }


    @Override
    public void jump() {
        AppUtils.killAll();
        AppUtils.startActivity(this, MainActivity.class);
        finish();
    }

    @OnClick({R.id.btn_login})
    void btnLogin1() {
        // These checks use trimmed text, while the watchers counted raw length. Example: a phone
        // with two leading spaces plus 5 digits is 7 long in the watcher but 5 after trimming, so
        // the too-short message shows here.
        String userName = edtUserName.getText().toString().trim();
        String userPassword = edtUserPassword.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            AppUtils.makeText(this, R.string.please_enter_your_mobile_number);
            return;
        }else if(userName.length()<6){
            AppUtils.makeText(this, R.string.mobile_number_cannot_be_less_than_6_digits);
            return;
        }
        if (userPassword.length() < 8) {
            AppUtils.makeText(this, R.string.password_length_cannot_be_less_than_8_bits);
            return;
        }
        // Hides the keyboard before asking the presenter to log in.
        DeviceUtils.hideSoftKeyboard(getActivity(), edtUserName);
        mPresenter.login(userName, userPassword);
    }

    /**
     * @Describe: 注册
     */
    @OnClick({R.id.txt_register})
    void onClickRegister() {
        // Passes the typed phone, which may be empty, to SmsLoginActivity, then finishes this
        // screen.
        Intent intent = new Intent(this, SmsLoginActivity.class);
        intent.putExtra("phone", edtUserName.getText().toString());
        AppUtils.startActivity(getActivity(), intent);
        finish();
    }

    /**
     * @Describe: 忘记登录密码
     */
    @OnClick({R.id.tv_forgot_password})
    void onClickForgotPassword() {
        AppUtils.startActivity(this, ForgetPwdActivity.class);
    }

    @OnClick({R.id.txt_privacy})
    void onclickProtocol() {
        // Opens the privacy agreement in CommonWebActivity with a localized title; the service
        // link below works the same way.
        CommonWebActivity.start(this, getString(R.string.user_privacy_agreement), "http://static.example/yinsi.html");
    }

    @OnClick({R.id.txt_service})
    void onclickServiceAgreement() {
        CommonWebActivity.start(this, getString(R.string.user_service_protocol), "http://static.example/fuwu.html");
    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
