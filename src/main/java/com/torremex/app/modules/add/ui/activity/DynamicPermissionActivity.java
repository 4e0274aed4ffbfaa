/*
 * Lets the user choose one of three visibility options. initView marks the option named by the
 * "type" extra ("1", "2" or "3"). Tapping a row marks that option and posts a
 * DynamicPermissionUpdateEvent with its code and label on the default EventBus, then closes the
 * screen. The choice therefore reaches event subscribers rather than being returned as an activity
 * result.
 */
package com.torremex.app.modules.add.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.event.DynamicPermissionUpdateEvent;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

public class DynamicPermissionActivity extends BaseToolbarActivity {
    /**
     * Holds the code read from the "type" extra; only "1", "2" and "3" mark an option.
     */
    private String sel;

    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;

    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    @BindView(R.id.rl_3)
    RelativeLayout rl_3;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dancestudio_dynamic_permission;
    }

    @Override
    public void initView() {
        sel = getIntent().getStringExtra("type");
        // An absent, empty or unknown type leaves every mark as the layout defines it.
        if(TextUtils.isEmpty(sel)){
            return;
        } else if(sel.equals("1")){
            iv_1.setVisibility(View.VISIBLE);
        } else if(sel.equals("2")){
            iv_2.setVisibility(View.VISIBLE);
        } else if(sel.equals("3")){
            iv_3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.rl_1)
    void onclickRl1(){
        // Hiding the other two marks before showing this one keeps a single option marked.
        iv_2.setVisibility(View.GONE);
        iv_3.setVisibility(View.GONE);
        iv_1.setVisibility(View.VISIBLE);
        // Subscribers receive code "1" with the text of R.string.publicity, and the screen closes
        // right after.
        EventBus.getDefault().post(new DynamicPermissionUpdateEvent("1", getString(R.string.publicity)));
        finish();
    }

    @OnClick(R.id.rl_2)
    void onclickRl2(){
        iv_1.setVisibility(View.GONE);
        iv_3.setVisibility(View.GONE);
        iv_2.setVisibility(View.VISIBLE);
        // Code "2" is paired with the text of R.string.Only_current_stores_are_visible.
        EventBus.getDefault().post(new DynamicPermissionUpdateEvent("2", getString(R.string.Only_current_stores_are_visible)));
        finish();
    }

    @OnClick(R.id.rl_3)
    void onclickRl3(){
        iv_1.setVisibility(View.GONE);
        iv_2.setVisibility(View.GONE);
        iv_3.setVisibility(View.VISIBLE);
        // Code "3" is paired with the text of R.string.Private.
        EventBus.getDefault().post(new DynamicPermissionUpdateEvent("3", getString(R.string.Private)));
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
