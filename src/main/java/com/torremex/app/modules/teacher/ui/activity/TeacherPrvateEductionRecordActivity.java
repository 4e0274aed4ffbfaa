/*
 * Hosts three tabs of the same record-list fragment. Each tab gets a "type" argument of "1", "2"
 * or "3", under the titles to be confirmed, confirmed and cancelled. The tab strip is tied to the
 * ViewPager, and all pages are kept in memory. A toolbar menu item opens the record settings
 * screen. No presenter is injected and initData does nothing.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.ui.fragment.TeacherPriavteEductionRecordListFragment;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

/**
 * 老师私教确认记录界面
 */
public class TeacherPrvateEductionRecordActivity extends BaseToolbarActivity {
    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_teacher_private_education_record;
    }

    @Override
    public void initView() {
        // Each item pairs a title with the fragment class and a bundle that becomes that
        // fragment's arguments, which is how the list learns its type.
        FragmentPagerItems pageles = new FragmentPagerItems(this);

        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        // A separate bundle per tab is needed because each fragment keeps its own arguments. A
        // shared bundle would end with a single type value for all tabs.
        pageles.add(FragmentPagerItem.of(getString(R.string.To_be_confirmed), TeacherPriavteEductionRecordListFragment.class, bundle));

        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        pageles.add(FragmentPagerItem.of(getString(R.string.Confirmed), TeacherPriavteEductionRecordListFragment.class, bundle2));

        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "3");
        pageles.add(FragmentPagerItem.of(getString(R.string.Cancelled), TeacherPriavteEductionRecordListFragment.class, bundle3));


        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pageles);
        mViewPager.setAdapter(adapter);
        // Linking the tab strip after the adapter is set lets it build one tab per page title.
        mTabLayout.setViewPager(mViewPager);

        // The limit is tied to the page count, so every tab stays alive and is not rebuilt on
        // switching. Adding a tab raises the limit with it.
        mViewPager.setOffscreenPageLimit(pageles.size());
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated settings button in the toolbar.
        getMenuInflater().inflate(R.menu.menu_teacher_private_education_btn, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only action_set is handled here. It opens the settings screen and returns true so the
        // click is not passed on; other items go to the superclass.
        if (id == R.id.action_set) {
            AppUtils.startActivity(this, TeacherPrvateEductionRecordSetActivity.class);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
