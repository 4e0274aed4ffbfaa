/*
 * Shows a menu screen whose studio entry opens StudioActivity, while the streeter, scan, shake and
 * shopping entries only show a fixed toast notice. Click routing comes from the @OnClick
 * annotations, which the binding class turns into listeners on these view ids.
 */
package com.torremex.app.modules.find.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.modules.find.ui.activity.StudioActivity;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

public class FindFragment extends BaseFragment {


    @BindView(R.id.toolbar_title)
    TextView toolbar;

    @BindView(R.id.lly_streeter)
    LinearLayout llyStreeter;

    /**
     * Left empty, so nothing is injected into this fragment.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        toolbar.setText(R.string.find);

    }


    @OnClick(R.id.lly_studio)
    void btnStudio() {

        AppUtils.startActivity(getActivity(), StudioActivity.class);

    }

    /**
     * One handler serves all four ids, so adding an id to this array is enough to route its clicks
     * here.
     */
    @OnClick(value = {R.id.lly_streeter, R.id.ll_scan, R.id.ll_shake, R.id.ll_shopping})
    void developing() {

        AppUtils.makeText(getActivity(), "功能开发中...");

    }
}
