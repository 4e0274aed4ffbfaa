/*
 * Shows the activity_find_streeter layout under the shared toolbar screen base. The dependency,
 * view and data hooks are all empty, so no presenter is injected and nothing is loaded.
 */
package com.torremex.app.modules.find.ui.activity;

import android.os.Bundle;

import com.torremex.app.R;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;

public class StreeterActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_find_streeter;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
