/*
 * Shows the about screen: a version label and three tappable rows that open the website in
 * CommonWebActivity, copy the contact mailbox to the clipboard, or open the phone dialer after a
 * permission check. No dependencies are injected. The only state is the RxPermissions instance
 * created in initView and used by the phone row.
 */
package com.torremex.app.modules.user.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.utils.PermissionUtils;
import com.torremex.app.widget.CommonWebActivity;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DeviceUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class AboutusActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_versionName)
    TextView tvVersionName;
    /**
     * Stays null until initView runs. onClickReportPhone hands it to PermissionUtils.callPhone,
     * which reports back through the three callbacks below.
     */
    private RxPermissions mRxPermissions;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_aboutus;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        mRxPermissions = new RxPermissions(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The label is the version name with a v in front, so a version name of 1.2.0 shows as
        // v1.2.0.
        String versionName = DeviceUtils.getVersionName(this);
        tvVersionName.setText("v" + versionName);
    }

    @OnClick(R.id.ll_officialwebsite)
    void onClickOfficialWebsite() {
        CommonWebActivity.start(AboutusActivity.this, getString(R.string.app_name), "https://www.official-site.example/");
    }

    @OnClick(R.id.lly_OfficialMailbox)
    void onClickOfficialMailbox() {
        String website = "info@official-site.example";
        // The address is copied as plain text so the user can paste it into a mail app, and the
        // toast tells them to do so.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(website);
        AppUtils.makeText(AboutusActivity.this, R.string.Copy_successfully_paste_it_into_the_mailbox_and_contact_us);
    }

    @OnClick(R.id.ll_ReportPhone)
    void onClickReportPhone() {
        // The dialer opens with the number filled in only after the permission succeeds. A plain
        // refusal shows a no-permission toast, and a refusal with never ask again does nothing.
        PermissionUtils.callPhone(new PermissionUtils.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "000-00000000"));
                startActivity(intent);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                AppUtils.makeText(AboutusActivity.this, R.string.App_has_no_permissions);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, mRxPermissions);
    }
}
