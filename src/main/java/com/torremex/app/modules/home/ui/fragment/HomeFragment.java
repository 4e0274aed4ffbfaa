/*
 * Home screen that pads its layout below the status bar and fills a tabbed ViewPager with
 * HomeListFragment pages built from the stored user's office list. initData builds the pager once
 * and registers with EventBus, and onDestroyView unregisters. Each UserInfoUpdateEvent reloads the
 * stored user on the main thread and rebuilds the pager only when the office list differs from the
 * one used for the last build.
 */
package com.torremex.app.modules.home.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.torremex.app.R;
import com.torremex.app.event.UserInfoUpdateEvent;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.DeviceUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Holds the office list from the last initpager call. It stays unchanged when no user is
     * stored, so resumeDate still compares against the previous list.
     */
    private List<UserEntity.UserOfficeListBean> list;
    /**
     * Counter advanced on each rebuild, and its value goes into the adapter's item ids.
     */
    private int pagerGeneration;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        int statusHeight = DeviceUtils.getStatusBarHeight(getActivity());
        linearLayout.setPadding(0, statusHeight, 0, 0);
        initpager();
        EventBus.getDefault().register(this);
    }

    private void initpager() {
        mViewPager.removeAllViews();
        UserEntity data = (UserEntity) DataHelper.getDeviceData(getContext(), "KEY_USER_BEAN");
        UserEntity.UserOfficeListBean officeBean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(getActivity(), "OFFICE_BEAN");
        if (data != null) {
            list = data.getUserOfficeList();
        }
        FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        // When offices exist, only the one whose id equals the saved OFFICE_BEAN's id gets a tab,
        // carrying its id, name and IsChaoche as strings. If no bean is saved or none matches, no
        // tab is added. With no offices, a single recommend tab with an empty bundle is shown.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (officeBean != null && officeBean.getOfficeId().equals(list.get(i).getOfficeId())) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("TYPE", String.valueOf(list.get(i).getOfficeId()));
                    bundle.putString("Name", String.valueOf(list.get(i).getOfficeName()));
                    bundle.putString("IsChaoche", String.valueOf(list.get(i).getIsChaoche()));
                    pages.add(FragmentPagerItem.of(list.get(i).getOfficeName(), HomeListFragment.class, bundle));
                    break;
                }
            }
        } else {
            final Bundle bundle = new Bundle();
            pages.add(FragmentPagerItem.of(getString(R.string.recommend), HomeListFragment.class, bundle));
        }
        // The post-increment gives this build the old counter value and advances the field, so
        // each build gets a distinct generation.
        final long generation = pagerGeneration++;
        mViewPager.setAdapter(new FragmentPagerItemAdapter(getChildFragmentManager(), pages) {
            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter names cached child fragments by item id, so the generation
                // in the high 32 bits stops a rebuilt pager from reusing old pages. For example,
                // generation 1 at position 0 gives 4294967296 rather than 0.
                return (generation << 32) + position;
            }
        });
        mTabLayout.setViewPager(mViewPager);
        // With a single tab, the indicator colour is set to transparent so the indicator is not
        // visible.
        if (pages.size() == 1) {
            mTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.transparent));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoUpdateEvent event) {
        resumeDate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void resumeDate() {
        UserEntity data = (UserEntity) DataHelper.getDeviceData(getContext(), "KEY_USER_BEAN");
        List<UserEntity.UserOfficeListBean> newList = null;
        if (data != null) {
            newList = data.getUserOfficeList();
        }
        int newSize = newList == null ? 0 : newList.size();
        int oldSize = list == null ? 0 : list.size();

        // A size change forces a rebuild. Otherwise office ids are compared pairwise in order: old
        // [A, B] against new [A, C] rebuilds at index 1, while an identical ordered list keeps the
        // current pages.
        if (newSize != oldSize) {
            initpager();
        } else {
            if (newSize > 0) {
                for (int i = 0; i < newList.size(); i++) {
                    if (!newList.get(i).getOfficeId().equals(list.get(i).getOfficeId())) {
                        initpager();
                        return;
                    }
                }
            }
        }
    }


}
