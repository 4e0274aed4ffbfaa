/*
 * Settings screen with no injected presenter. Its click handlers open the change-password and
 * about screens, show short toast messages for cache cleaning and feedback, and log the user out.
 * Logging out removes three stored keys, closes all activities through AppUtils.killAll, and opens
 * the login screen.
 */
package com.torremex.app.modules.user.ui.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;

public class SetActivity extends BaseToolbarActivity {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.lly_replace_pwd)
    void replacePwd() {
        AppUtils.startActivity(this, UpdatePwdActivity.class);
    }

    @OnClick(R.id.ll_clean_cache)
    void cleanCache() {
        // Only a toast is shown here; nothing else happens.
        AppUtils.makeText(this, "缓存清理中");

    }

    @OnClick(R.id.ll_about_us)
    void aboutus() {
        AppUtils.startActivity(this, AboutusActivity.class);
    }

    @OnClick(R.id.ll_feedback)
    void feedback() {
        AppUtils.makeText(this, "功能开发中");
    }

    /**
     * Both the logout text and the switch-account row go to this same handler.
     */
    @OnClick({R.id.txt_logout, R.id.lly_replace_account})
    void logout() {
        // The stored user state, login state and user bean are removed before the activities are
        // closed and LoginActivity is opened.
        DataHelper.removeSF(this, "USER_STATE_TYPE");
        DataHelper.removeSF(this, "LOGIN_STATE");
        DataHelper.removeSF(this, "KEY_USER_BEAN");
        AppUtils.killAll();
        openActivity(LoginActivity.class);

    }

}
