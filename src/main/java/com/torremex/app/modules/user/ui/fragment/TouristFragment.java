/*
 * Inflates the guest layout for the Me tab and leaves the user to log in through jumpLogin. No
 * injection and no data loading take place, so the inflated layout is all the fragment holds.
 */
package com.torremex.app.modules.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torremex.app.R;
import com.torremex.app.modules.user.ui.activity.LoginActivity;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

/**
 * The Me tab while nobody is logged in: its one button opens the login screen.
 */
public class TouristFragment extends BaseFragment {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false uses container only for layout parameters; the view comes back unattached.
        return inflater.inflate(R.layout.fragment_tourist, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    void jumpLogin() {
        // Needs the fragment to be attached, since getActivity() returns null otherwise.
        AppUtils.startActivity(getActivity(), LoginActivity.class);
    }
}
