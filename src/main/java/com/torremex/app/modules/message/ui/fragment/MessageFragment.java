/*
 * Builds the message screen: it pads the header below the status bar, fills a tabbed ViewPager
 * according to the user's permissions, and opens a popup from the toolbar "+" image. UserHelper
 * checks run once in initData and pick one of three tab sets: a single Overtaking_Lane tab,
 * message plus notice tabs, or a notice tab alone. Whenever only one tab is shown, its indicator
 * is made transparent, the tab strip is aligned left and the divider line is hidden. A
 * ShowScheduleClassEvent from the EventBus shows or hides the pager while the fragment is
 * registered.
 */
package com.torremex.app.modules.message.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.PopupWindowCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.torremex.app.R;
import com.torremex.app.event.ShowScheduleClassEvent;
import com.torremex.app.modules.message.ui.popwindow.AddGroupPopupWindow;
import com.torremex.app.utils.UserHelper;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DeviceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment {
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;
    @BindView(R.id.toolbar_img)
    ImageView toolbarRightImg;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.v_line)
    View vLine;

    /**
     * Created once in initData and reused for every tap on the toolbar image.
     */
    private AddGroupPopupWindow mWindow;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int statusBarHeight = DeviceUtils.getStatusBarHeight(getActivity());
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        linearLayout.setPadding(0, statusBarHeight, 0, 0);

        FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        // The isChaoChe check is tested first, so it wins over chat permission; chat permission
        // gives two tabs, anything else only the notice tab.
        if (UserHelper.isChaoChe(getActivity())) {

            //超车
            Bundle chaoCheData = new Bundle();
            pages.add(FragmentPagerItem.of(getString(R.string.Overtaking_Lane), IMMessageFragment.class, chaoCheData));

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTabLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            mTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.transparent));

            vLine.setVisibility(View.INVISIBLE);
        } else if (UserHelper.haveChatPermission(getActivity())) {
            //有message权限
            //消息
            Bundle messageData = new Bundle();
            pages.add(FragmentPagerItem.of(getString(R.string.message), IMMessageFragment.class, messageData));

            Bundle noticeData = new Bundle();
            pages.add(FragmentPagerItem.of(getString(R.string.Notice), SysMessageFragment.class, noticeData));

        } else {
            //无消息权限
            Bundle noticeData = new Bundle();
            pages.add(FragmentPagerItem.of(getString(R.string.Notice), SysMessageFragment.class, noticeData));

            mTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.transparent));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTabLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            vLine.setVisibility(View.INVISIBLE);
        }


        //学生且无作业、请假、预约权限时 隐藏+号
        if (UserHelper.isStudnet(getActivity())
                && !UserHelper.haveHomeWorkPermission(getActivity())
                && !UserHelper.haveLeavePermission(getActivity())
                && !UserHelper.haveReservePermission(getActivity())
                ) {
            toolbarRightImg.setVisibility(View.GONE);
        }

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), pages);

        mViewPager.setAdapter(adapter);
        // Setting the limit to the page count (one or two) keeps every tab's fragment alive while
        // switching tabs.
        mViewPager.setOffscreenPageLimit(pages.size());
        mTabLayout.setViewPager(mViewPager);

        mWindow = new AddGroupPopupWindow(getContext());

        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.toolbar_img)
    void onClickRightImg() {
        // Drops the popup 11dp upward from the image's bottom edge; gravity 5 is the value of
        // Gravity.RIGHT, aligning it to the image's right edge.
        PopupWindowCompat.showAsDropDown(mWindow, toolbarRightImg, 0, -AppUtils.dip2px(getContext(), 11), 5);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowScheduleClassEvent event) {
        if (event == null) {
            return;
        }
        // INVISIBLE keeps the pager's layout space, so the surrounding layout does not shift when
        // it is hidden.
        if (event.isShow()) {
            mViewPager.setVisibility(View.VISIBLE);
        } else {
            mViewPager.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here in onDestroy, while registration happens in initData.
        EventBus.getDefault().unregister(this);
    }
}
