/*
 * Hosts one of three student list screens, chosen by the "type" intent extra. For "timetable",
 * "homework" or "video", it sets a matching title and creates the matching fragment with an int
 * TYPE argument of 0, 1 or 2. It then adds the fragment into the fl_comment container. Any other
 * value, or a missing extra, leaves the title unchanged and the container empty. The activity has
 * no presenter and injects nothing, and initData does no work.
 */
package com.torremex.app.modules.user.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.torremex.app.R;
import com.torremex.app.modules.studio.ui.fragment.StudentCourseVideoListFragment;
import com.torremex.app.modules.studio.ui.fragment.StudentHomeworkVideoListFragment;
import com.torremex.app.modules.user.ui.fragment.student.StudentTimetableListFragment;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;

public class UserFunctionInfoActivity extends BaseToolbarActivity {

    @BindView(R.id.fl_comment)
    FrameLayout flComment;
    String type;
    private BaseFragment baseFragment = null;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_function_info;
    }

    @Override
    public void initView() {
        // A missing extra gives null, which fails every equals check below because the literal is
        // on the left.
        type = getIntent().getStringExtra("type");
        if ("timetable".equals(type)) {
            setTitle(getString(R.string.My_class_schedule));
            baseFragment = new StudentTimetableListFragment();
            Bundle bundle = new Bundle();
            // The TYPE value follows the branch: 0 for timetable, 1 for homework, 2 for video.
            bundle.putInt("TYPE", 0);
            baseFragment.setArguments(bundle);
        } else if ("homework".equals(type)) {
            setTitle(getString(R.string.My_Homework));
            baseFragment = new StudentHomeworkVideoListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 1);
            baseFragment.setArguments(bundle);
        } else if ("video".equals(type)) {
            setTitle(getString(R.string.My_class_video));
            baseFragment = new StudentCourseVideoListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            baseFragment.setArguments(bundle);
        }
        // Reached with null only when the type matched no branch, so no transaction is started.
        if (baseFragment == null) return;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // Uses add rather than replace, so the container holds whatever was already in it plus
        // this fragment.
        fragmentTransaction.add(R.id.fl_comment, baseFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

}
