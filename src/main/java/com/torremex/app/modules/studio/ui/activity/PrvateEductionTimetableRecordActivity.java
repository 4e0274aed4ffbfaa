/*
 * Shows one swipeable tab per week for the private-lesson appointment timetable. After injection,
 * initData asks the presenter for the week list of type TimetableActivity.TYPE_Appointment, and
 * the presenter answers through updateWeekList. That method builds one list-fragment page per
 * WeekEntity, passing the week's start date, end date and type as fragment arguments. Tabs are
 * titled by date range, except the current week and the week right after it. When a week is
 * flagged as current, the pager opens on it. Loading is shown with the base class's progress
 * dialog, and messages with AppUtils.makeText.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.contract.TimetableContract;
import com.torremex.app.modules.studio.di.component.DaggerTimetableComponent;
import com.torremex.app.modules.studio.di.module.TimetableModule;
import com.torremex.app.modules.studio.entity.MonthEntity;
import com.torremex.app.modules.studio.entity.WeekEntity;
import com.torremex.app.modules.studio.presenter.TimetablePresenter;
import com.torremex.app.modules.studio.ui.fragment.PriavteEductionTimetableRecordListFragment;
import com.torremex.app.utils.DateUtils;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

/**
 * 私教预约课表
 */
public class PrvateEductionTimetableRecordActivity extends BaseToolbarActivity<TimetablePresenter> implements TimetableContract.View {

    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module that holds this
        // view, then injects mPresenter. initData dereferences mPresenter, so this injection has
        // to happen first.
        DaggerTimetableComponent
                .builder()
                .appComponent(appComponent)
                .timetableModule(new TimetableModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_private_education_timetable_record;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Asks for the appointment-type weeks; the result arrives in updateWeekList.
        mPresenter.requestWeekList(TimetableActivity.TYPE_Appointment);
    }

    @Override
    public void updateWeekList(PageData<WeekEntity> data) {
        // An empty or missing list returns before any adapter is set, so the pager shows no tabs
        // at all.
        if(data.getList() == null || data.getList().size() == 0){
            return;
        }

        FragmentPagerItems mFragmentPagerItems = new FragmentPagerItems(getActivity());
        // Index of the week flagged as current, or -1 until one is seen; it drives both the Next
        // week title and the starting page.
        int thisWeek = -1;
        for (int i = 0; i < data.getList().size(); i++) {
            WeekEntity entity = data.getList().get(i);
            String title = "";
            if(entity.isNowWeek()){
                title = getString(R.string.This_week);
                thisWeek = i;
            }else{
                // Every other week is titled by its range: each yyyy-MM-dd bound is reformatted to
                // MM/dd and the two are joined with a hyphen.
                title = DateUtils.getString(DateUtils.getDate(entity.getStartDate(), "yyyy-MM-dd"), "MM/dd")+"-"+DateUtils.getString(DateUtils.getDate(entity.getEndDate(), "yyyy-MM-dd"), "MM/dd");
            }
            // This check runs after the range title is set, so it relabels the week right after
            // the current one. For weeks at indices 0, 1 (current) and 2, the titles become range,
            // This week, Next week. A current week at the last index leaves no Next week tab.
            if(thisWeek != -1 && thisWeek + 1 == i){
                title = getString(R.string.Next_week);
            }

            // The fragment can find its week bounds and type under these argument keys: StartDate,
            // EndDate and type.
            Bundle bundle = new Bundle();
            bundle.putString("StartDate", entity.getStartDate());
            bundle.putString("EndDate", entity.getEndDate());
            bundle.putInt("type", TimetableActivity.TYPE_Appointment);
            mFragmentPagerItems.add(FragmentPagerItem.of(title, PriavteEductionTimetableRecordListFragment.class, bundle));
        }
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), mFragmentPagerItems);
        mViewPager.setAdapter(adapter);
        // With more than three weeks, three pages on each side of the shown one are kept alive;
        // with three or fewer, the pager keeps its default limit.
        if(mFragmentPagerItems.size() > 3){
            mViewPager.setOffscreenPageLimit(3);
        }
        mTabLayout.setViewPager(mViewPager);
        // If no week is flagged as current, the pager stays on the first tab.
        if(thisWeek != -1){
            mViewPager.setCurrentItem(thisWeek);
        }
    }

    @Override
    public void updateMonthList(PageData<MonthEntity> data) {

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
        AppUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
