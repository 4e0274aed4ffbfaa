/*
 * Binds a vlayout section of four shortcut buttons for the dance room. On each bind it reads the
 * user type stored under "USER_STATE_TYPE" through DataHelper and labels the first button for that
 * role. It also attaches click listeners that start the student, teacher, album, homework and
 * course screens. The first button's target is chosen at click time from a fresh read of the
 * stored type, so it follows changes made after binding.
 */
package com.torremex.app.modules.dancestudio.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.home.ui.adapter.BaseDelegateAdapter;
import com.torremex.app.modules.dancestudio.ui.activity.AlbumActivity;
import com.torremex.app.modules.dancestudio.ui.activity.CourseActivity;
import com.torremex.app.modules.dancestudio.ui.activity.HomeworkActivity;
import com.torremex.app.modules.dancestudio.ui.activity.StudentActivity;
import com.torremex.app.modules.dancestudio.ui.activity.TeacherActivity;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;

public class DanceRoomButtonAdapter extends BaseDelegateAdapter {

    Activity mActivity;

    public DanceRoomButtonAdapter(Activity activity, LayoutHelper layoutHelper, int layoutId, int viewTypeItem) {
        super(activity, layoutHelper, null, layoutId, viewTypeItem);
        this.mActivity = activity;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A coach goes to StudentActivity and a member to TeacherActivity; any other value,
        // including a missing one, makes the tap do nothing.
        holder.setOnClickListener(R.id.txt_1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("coach".equals(DataHelper.getStringSF(mActivity, "USER_STATE_TYPE"))) {
                    AppUtils.startActivity(mActivity, StudentActivity.class);
                } else if ("member".equals(DataHelper.getStringSF(mActivity, "USER_STATE_TYPE"))) {
                    AppUtils.startActivity(mActivity, TeacherActivity.class);
                }

            }
        });

        // The label is set only for the two known types; for any other value the text is left
        // unchanged.
        if ("coach".equals(DataHelper.getStringSF(mActivity, "USER_STATE_TYPE"))) {
            holder.setText(R.id.txt_1, "学生");
        } else if ("member".equals(DataHelper.getStringSF(mActivity, "USER_STATE_TYPE"))) {
            holder.setText(R.id.txt_1, "老师");
        }

        // The other three buttons open fixed screens whatever the user type.
        holder.setOnClickListener(R.id.txt_2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.startActivity(mActivity, AlbumActivity.class);
            }
        });
        holder.setOnClickListener(R.id.txt_3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.startActivity(mActivity, HomeworkActivity.class);
            }
        });
        holder.setOnClickListener(R.id.txt_4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.startActivity(mActivity, CourseActivity.class);
            }
        });

    }
}
