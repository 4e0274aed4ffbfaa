/*
 * Settings screen that shows the current role, a masked phone number, cache size, password state
 * and language, with rows that open other screens, clear the cache, log out or switch role.
 * initView reads the stored company and role beans to label the role and to decide whether
 * switching is offered. A switch writes the chosen role back to storage and posts
 * UserSwitChaedRolesEvent. initData fills the remaining labels from storage. No presenter is
 * injected, and setupActivityComponent is empty.
 */
package com.torremex.app.modules.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.event.UserSwitChaedRolesEvent;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.utils.FileCacheUtils;
import com.torremex.app.utils.UserPushUtils;
import com.torremex.app.widget.dialog.SelectUserRoleDialog;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.LanguageUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_cache)                TextView       tvCache;
    @BindView(R.id.tv_user_phone)           TextView       tvUserPhone;
    @BindView(R.id.tv_state)                TextView       tvState;
    @BindView(R.id.v_line)                  View           vLine;
    @BindView(R.id.tv_pass_txt)             TextView       tvPassTxt;
    @BindView(R.id.ll_switchedRoles)        LinearLayout   llSwitchedRoles;
    @BindView(R.id.tv_language_settings)    TextView       tvLanguageSettings;

    /**
     * Created only when the stored company has more than one role. It stays null otherwise, which
     * onClickSwitchedRoles checks.
     */
    private SelectUserRoleDialog selectUserRoleDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // Both beans are read by key from device data, and either may be null.
        UserEntity.UserOfficeListBean.CompanyListBean companyBean = (UserEntity.UserOfficeListBean.CompanyListBean) DataHelper.getDeviceData(this, "COMPANY_BEAN");
        UserEntity.UserOfficeListBean.CompanyListBean.UserRoleListBean roleBean = (UserEntity.UserOfficeListBean.CompanyListBean.UserRoleListBean) DataHelper.getDeviceData(this, "ROLE_BEAN");
        if (roleBean != null) {
            // The stored role name is compared against two fixed names mapped to the Student and
            // teacher strings. Any other name leaves tvState as it is.
            if (roleBean.getRoleName().equals("学员")) {
                tvState.setText(getString(R.string.Student));
            } else if (roleBean.getRoleName().equals("老师")) {
                tvState.setText(getString(R.string.teacher));
            }
        }

        // Switching is offered only with two or more roles. Otherwise the row and its separator
        // line are hidden.
        if (companyBean != null && companyBean.getUserRoleList().size() > 1) {
            selectUserRoleDialog = new SelectUserRoleDialog(this);
            selectUserRoleDialog.setOnDialogOnConfirmListener(new SelectUserRoleDialog.DialogOnConfirmListener() {
                @Override
                public void onConfirm(String type) {
                    // Choosing the role already shown does nothing.
                    if (tvState.getText().toString().equals(type)) {
                        return;
                    }

                    // Takes the first role whose stored name matches the chosen label. It saves
                    // that role as ROLE_BEAN, stores its RoleEnname under USER_STATE_TYPE, posts
                    // the event and stops. If nothing matches, nothing changes.
                    for (UserEntity.UserOfficeListBean.CompanyListBean.UserRoleListBean roleListBean : companyBean.getUserRoleList()) {
                        if (roleListBean.getRoleName().equals("学员") && type.equals(getString(R.string.Student))) {
                            tvState.setText(getString(R.string.Student));
                            DataHelper.saveDeviceData(SettingActivity.this, "ROLE_BEAN", roleListBean);
                            DataHelper.setStringSF(SettingActivity.this, "USER_STATE_TYPE", roleListBean.getRoleEnname());
                            EventBus.getDefault().post(new UserSwitChaedRolesEvent());
                            break;
                        } else if (roleListBean.getRoleName().equals("老师") && type.equals(getString(R.string.teacher))) {
                            tvState.setText(getString(R.string.teacher));
                            DataHelper.saveDeviceData(SettingActivity.this, "ROLE_BEAN", roleListBean);
                            DataHelper.setStringSF(SettingActivity.this, "USER_STATE_TYPE", roleListBean.getRoleEnname());
                            EventBus.getDefault().post(new UserSwitChaedRolesEvent());
                            break;
                        } else {
                            continue;
                        }
                    }
                }
            });
        } else {
            llSwitchedRoles.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }

        // Applied after the role check, so a USER_STATE_TYPE of "smsLogin" hides the switch row
        // even when several roles exist.
        if ("smsLogin".equals(DataHelper.getStringSF(this, "USER_STATE_TYPE"))) {
            llSwitchedRoles.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvCache.setText(FileCacheUtils.initCacheSize(this));
        
        UserEntity userBean = (UserEntity) DataHelper.getDeviceData(this, "KEY_USER_BEAN");
        if (userBean != null) {
            // Keeps the first three characters and everything from index 7. For example,
            // "12345678901" becomes "123****8901".
            tvUserPhone.setText(userBean.getMobile().substring(0,3) + "****" + userBean.getMobile().substring(7));
        }

        // Only a hasPwd of "1" shows the modify label. No user, or any other value, shows the
        // please-set label.
        if (userBean != null && "1".equals(userBean.getHasPwd())) {
            tvPassTxt.setText(R.string.modify);
        }else {
            tvPassTxt.setText(R.string.Please_set);
        }

        // A null locale shows the default-selection label. Japan and China show their native
        // names. Any other locale leaves the text unchanged.
        Locale setLocal =  LanguageUtils.getLanguageType(this);
        if (setLocal == null) {
            tvLanguageSettings.setText(R.string.Language_default_selection);
        }else {
            if (setLocal.equals(Locale.JAPAN)) {
                tvLanguageSettings.setText("日本語");
            } else if (setLocal.equals(Locale.CHINA)) {
                tvLanguageSettings.setText("简体中文");
            }
        }
    }

    /** 语言设置 */
    @OnClick(R.id.ll_language_settings)
    void onclickLanguageSettings() {
        AppUtils.startActivity(this, LanguageSettingsActivity.class);
    }

    /** 修改密码 */
    @OnClick(R.id.lly_replace_pwd)
    void replacePwd() {
        AppUtils.startActivity(this, SettingUpdatePwdActivity.class);
    }

    /** 清理缓存 */
    @OnClick(R.id.ll_clean_cache)
    void cleanCache() {
        FileCacheUtils.cleanApplicationData(this);
        // The label is set to a fixed zero value rather than measured again after cleaning.
        tvCache.setText("0.00B");
        AppUtils.makeText(this, R.string.Cache_has_been_cleaned_up);
    }

    /** 关于我们 */
    @OnClick(R.id.ll_about_us)
    void aboutus() {
        AppUtils.startActivity(this, AboutusActivity.class);
    }

    /** 意见反馈 */
    @OnClick(R.id.ll_feedback)
    void feedback() {
        AppUtils.startActivity(this, FeedbackActivity.class);
    }

    /** 退出登录 */
    @OnClick({R.id.txt_logout, R.id.lly_replace_account})
    void logout() {
        // Reached from both the logout and the replace-account rows. It unbinds push, removes four
        // stored keys, closes every activity through killAll and then opens LoginActivity.
        UserPushUtils.unbind(getApplicationContext());
        DataHelper.removeSF(this, "USER_STATE_TYPE");
        DataHelper.removeSF(this, "LOGIN_STATE");
        DataHelper.removeSF(this, "KEY_USER_BEAN");
        DataHelper.removeSF(this, "KEY_IM_USER_BEAN");
        AppUtils.killAll();
        openActivity(LoginActivity.class);
    }

    /** 点击切换角色 */
    @OnClick(R.id.ll_switchedRoles)
    void onClickSwitchedRoles() {
        // Null when the company has fewer than two roles, so the click does nothing.
        if (selectUserRoleDialog != null) {
            selectUserRoleDialog.show();
        }
    }
}
