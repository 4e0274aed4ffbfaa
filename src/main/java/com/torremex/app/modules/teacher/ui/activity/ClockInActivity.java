/*
 * Hosts the clock-in flow in one container, switching between a class-selection fragment and a
 * query fragment. initView reads moduleType, moduleId and createDate from the launching intent,
 * hands them to the query fragment as arguments, and opens on that fragment only when all three
 * are present. Later switches come from ClockInUpdateViewStateEvent posts on the EventBus, which
 * the activity joins at the end of initView and leaves in onDestroy. A menu item opens
 * ClockInHistoryActivity.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import com.torremex.app.R;
import com.torremex.app.event.ClockInUpdateViewStateEvent;
import com.torremex.app.modules.teacher.ui.fragment.ClockInSelectClassFragment;
import com.torremex.app.modules.teacher.ui.fragment.ClockInSelectQueryFragment;
import com.torremex.app.utils.FragmentHelper;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClockInActivity extends BaseToolbarActivity {


    private FragmentHelper mFragmentHelper;
    private String moduleType = null;
    private String moduleId = null;
    private String createDate = null;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_clockin;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

        moduleType = getIntent().getStringExtra("moduleType");
        moduleId = getIntent().getStringExtra("moduleId");
        createDate = getIntent().getStringExtra("createDate");

        // The bundle goes only to the query fragment's entry; the class fragment gets no
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putString("moduleType", moduleType);
        bundle.putString("moduleId", moduleId);
        bundle.putString("createDate", createDate);

        FragmentManager mFragmentManager = getSupportFragmentManager();
        // Fragments appear inside R.id.fl_content; the tags given to addFragmentItem are the keys
        // later passed to show, so they must match exactly.
        this.mFragmentHelper = new FragmentHelper(mFragmentManager, R.id.fl_content);

        this.mFragmentHelper.addFragmentItem(new FragmentHelper.OperationInfo(this,
                "ClockInSelectClassFragment", ClockInSelectClassFragment.class));
        this.mFragmentHelper.addFragmentItem(new FragmentHelper.OperationInfo(this,
                "ClockInSelectMobileQueryFragment", ClockInSelectQueryFragment.class, bundle));


        // If any of the three extras is missing, for example on a launch with no extras, the class
        // list is shown instead.
        if (moduleType != null && moduleId != null && createDate != null) {
            mFragmentHelper.show("ClockInSelectMobileQueryFragment", false);
        } else {
            mFragmentHelper.show("ClockInSelectClassFragment", false);
        }

        // Registered after both fragments are added, so any event handled here finds both tags
        // known to mFragmentHelper.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_clockin_history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the history item as handled; other items fall through to the base
        // class.
        if (item.getItemId() == R.id.action_clockin_history) {
            AppUtils.startActivity(this, ClockInHistoryActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the fragment switch runs; a
     * type other than 1, 2 or 3 changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClockInUpdateViewStateEvent event) {

        // Types 1 and 3 return to the class list, type 2 to the query page
        if (event.getType() == 1) {
            mFragmentHelper.show("ClockInSelectClassFragment", false);
        } else if (event.getType() == 2) {
            mFragmentHelper.show("ClockInSelectMobileQueryFragment", false);
        } else if (event.getType() == 3) {
            mFragmentHelper.show("ClockInSelectClassFragment", false);
        }

    }
}
