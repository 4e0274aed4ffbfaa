/*
 * Builds the tabbed contacts screen: a ViewPager of list fragments driven by a SmartTabLayout
 * strip. Which tabs appear depends on whether the intent carries a user id and on the
 * "USER_STATE_TYPE" value in shared preferences. With no user id and a state other than
 * "smsLogin", it shows people tabs titled by the stored role, plus a group tab when allowed.
 * Otherwise it shows a single followed-list tab. Every fragment gets a TYPE integer and the user
 * id in its argument bundle, and all setup happens in initView.
 */
package com.torremex.app.modules.message.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.torremex.app.R;
import com.torremex.app.modules.message.ui.fragment.ContactsIMGroupListFragment;
import com.torremex.app.modules.message.ui.fragment.ContactsIMStudentListFragment;
import com.torremex.app.modules.message.ui.fragment.ContactsListFragment;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.utils.UserHelper;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.DataHelper;

public class ContactsActivity extends BaseToolbarActivity {
    /**
     * Intent extra naming the user whose contacts are shown; when it is absent, the signed-in
     * user's own tabs are built.
     */
    public static final String USER_ID_TAG="USER_ID_TAG";
    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private String userId;
    /**
     * Arguments of the group or followed-list tab; the single-tab branch adds its tab only while
     * this is still null.
     */
    public Bundle bundle3;
    @Override
    public void initView() {
        userId = getIntent().getStringExtra(USER_ID_TAG);
        String titleS = getString(R.string.Classmate);
        String titleT = getString(R.string.teacher);
        FragmentPagerItems mFragmentPagerItems = new FragmentPagerItems(this);
        // Multi-tab mode needs no incoming id and a stored state other than "smsLogin"; userId is
        // null throughout this branch, so every bundle carries null.
        if(userId==null&&!"smsLogin".equals(DataHelper.getStringSF(this,"USER_STATE_TYPE"))){
            // Titles default to classmate/teacher; only a "teacher" state switches them to
            // student/colleague.
            if("student".equals(DataHelper.getStringSF(this,"USER_STATE_TYPE"))){
                titleS=getString(R.string.Classmate);
                titleT=getString(R.string.teacher);
            }
            else if("teacher".equals(DataHelper.getStringSF(this,"USER_STATE_TYPE"))){
                titleS=getString(R.string.student);
                titleT=getString(R.string.colleague);
            }

            // Under isChaoChe the first tab uses the IM student list fragment with a fixed title
            // instead of the role-based one.
            if(UserHelper.isChaoChe(this)){
                Bundle bundleS = new Bundle();
                bundleS.putInt("TYPE", 0);
                bundleS.putString("USER_ID_TAG", userId);
                mFragmentPagerItems.add(FragmentPagerItem.of(getString(R.string.Student), ContactsIMStudentListFragment.class, bundleS));
            }
            else {
                Bundle bundleS = new Bundle();
                bundleS.putInt("TYPE", 0);
                bundleS.putString("USER_ID_TAG", userId);
                mFragmentPagerItems.add(FragmentPagerItem.of(titleS, ContactsListFragment.class, bundleS));
            }
                // The second people tab, TYPE 1, is added in every case of this branch.
                Bundle bundleT = new Bundle();
                bundleT.putInt("TYPE", 1);
                bundleT.putString("USER_ID_TAG", userId);
                mFragmentPagerItems.add(FragmentPagerItem.of(titleT, ContactsListFragment.class, bundleT));

            // The group tab, TYPE 3, appears under isChaoChe or when haveChatPermission allows it.
            if(UserHelper.isChaoChe(this)||UserHelper.haveChatPermission(this)){
                bundle3 = new Bundle();
                bundle3.putInt("TYPE", 3);
                bundle3.putString("USER_ID_TAG", userId);
                mFragmentPagerItems.add(FragmentPagerItem.of(getString(R.string.group), ContactsIMGroupListFragment.class, bundle3));
            }

        }
        else
        {
            UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(this, "KEY_USER_BEAN");
            String title;
            if ("smsLogin".equals(DataHelper.getStringSF(this, "USER_STATE_TYPE"))) {
                title = getString(R.string.I_am_concerned);
            } else {
                if (userEntity != null) {
                    // userId is non-null here: a null id outside sms login takes the first branch,
                    // so this equals call only sees an intent id.
                    if ((userId).equals(userEntity.getUserId())) {
                        title = getString(R.string.I_am_concerned);
                    } else {
                        title = getString(R.string.TA_concerned);
                    }
                } else {
                    title = getString(R.string.TA_concerned);
                }
            }
            mTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_white));
            // Single followed-list tab with TYPE 2.
            if (bundle3 == null) {
                bundle3 = new Bundle();
                bundle3.putInt("TYPE", 2);
                bundle3.putString("USER_ID_TAG", userId);
                mFragmentPagerItems.add(FragmentPagerItem.of(title, ContactsListFragment.class, bundle3));
            }

        }

        // The adapter creates each fragment from its class and bundle; the tab strip then takes
        // its titles from the pager.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), mFragmentPagerItems);
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);


    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_message_contacts;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

}
