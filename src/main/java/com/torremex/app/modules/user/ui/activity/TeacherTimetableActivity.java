/*
 * Shows a teacher's timetable as one swipeable tab per week. initData asks the presenter for the
 * week list, and the presenter replies through updateWeekList. That method builds a tab title and
 * a timetable fragment for each week, passing the week's start and end dates as arguments. It then
 * opens the tab for the current week. The presenter is injected through the Dagger component built
 * in setupActivityComponent, and the loading and message callbacks map to the base class's
 * progress dialog and a toast helper.
 */
package com.torremex.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.entity.WeekEntity;
import com.torremex.app.modules.studio.ui.fragment.TimetableListTeacherUserFragment;
import com.torremex.app.modules.user.contract.TeacherUserContract;
import com.torremex.app.modules.user.di.component.DaggerTeacherUserComponent;
import com.torremex.app.modules.user.di.module.TeacherUserModule;
import com.torremex.app.modules.user.presenter.TeacherUserPresenter;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.widget.slidingtablayout.SlidingTabLayout;
import com.torremex.app.widget.slidingtablayout.TabFragmentAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherTimetableActivity extends BaseToolbarActivity<TeacherUserPresenter>
        implements TeacherUserContract.View {

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_teacher_timetable;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarWhiteFont(this);
        mTabLayout.setVisibleTabCount(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Redrawing on every scroll offset makes the tab indicator follow the finger
                // during a swipe, not only when a page settles.
                mTabLayout.redrawIndicator(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTabLayout.setTabTextColors(getResources().getColor(R.color.color_9c), getResources().getColor(R.color.color_white));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Always asks for the first page of weeks; later pages are never requested here.
        mPresenter.requestWeekList(1);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTeacherUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .teacherUserModule(new TeacherUserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void updateWeekList(PageData<WeekEntity> weekEntityPageData) {
        // With a null or empty list nothing is built: no adapter is set and the tab layout is not
        // made visible.
        if (weekEntityPageData.getList() == null || weekEntityPageData.getList().size() == 0) {
            return;
        }
        // Defaults to the first tab when no week is flagged as the current one; if several are
        // flagged, the last one wins.
        int selectPosition = 0;
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Counts in step with the loop, so it equals the tab index of the week being handled.
        int position = 0;
        for (WeekEntity weekEntity : weekEntityPageData.getList()) {
            if (weekEntity.isNowWeek()) {
                titles.add(getString(R.string.This_week));
                selectPosition = position;
            } else {
                // Each date is parsed as yyyy-MM-dd and reformatted as MM/dd, giving titles shaped
                // like "MM/dd-MM/dd"; the current week gets the localized "This week" string
                // instead.
                titles.add(DateUtils.getString(DateUtils.getDate(weekEntity.getStartDate(), "yyyy-MM-dd"), "MM/dd")
                        + "-" + DateUtils.getString(DateUtils.getDate(weekEntity.getEndDate(), "yyyy-MM-dd"), "MM/dd"));
            }
            Bundle bundle = new Bundle();
            // The fragment receives the raw yyyy-MM-dd strings, not the reformatted title text.
            bundle.putString("StartDate", weekEntity.getStartDate());
            bundle.putString("EndDate", weekEntity.getEndDate());
            Fragment fragment = new TimetableListTeacherUserFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
            position++;
        }
        mTabLayout.setVisibility(View.VISIBLE);
        // The adapter must be set before setupWithViewPager so the tab layout can read the titles
        // it builds tabs from.
        mViewPager.setAdapter(new TabFragmentAdapter(fragments, titles, getSupportFragmentManager()
                , getActivity()));
        mTabLayout.setupWithViewPager(mViewPager);
        // Both the pager and the tab strip are moved to the current week so the page and the
        // highlighted tab agree.
        mViewPager.setCurrentItem(selectPosition);
        mTabLayout.setCurrentItem(selectPosition);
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
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        // Satisfies the view contract by returning the activity itself, which is also the context
        // used for toasts.
        return this;
    }
}
