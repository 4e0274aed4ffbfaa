/*
 * Builds a drop-down popup menu whose entries depend on the current user's role and permissions,
 * and opens the matching screen when one is tapped. The constructor fills a list of
 * SingleItemEntity items keyed by short string ids. It hands the list to AddGroupPopupAdapter for
 * display in a RecyclerView, and a click listener maps the tapped item's id back to an activity or
 * a dialog. The entries are decided once at construction, so a permission change afterwards shows
 * only in a newly created popup.
 */
package com.torremex.app.modules.message.ui.popwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.modules.add.ui.activity.HomeworkSubmitActivity;
import com.torremex.app.modules.message.ui.activity.ContactsIMActivity;
import com.torremex.app.modules.studio.ui.activity.PrivateEducationReservationAvtivity;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.app.modules.teacher.ui.activity.AddStudentActivity;
import com.torremex.app.modules.teacher.ui.activity.EnrollActivity;
import com.torremex.app.modules.teacher.ui.activity.FaceClockInActivity;
import com.torremex.app.utils.UserHelper;
import com.torremex.app.widget.dialog.ScheduleClassDialog;
import com.torremex.app.widget.dialog.single.SingleItemEntity;
import com.torremex.core.utils.AppUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AddGroupPopupWindow extends PopupWindow {

    private RecyclerView mRecyclerView;
    private AddGroupPopupAdapter addGroupPopupAdapter;
    /**
     * Menu entries in display order. They are filled only in the constructor and passed to the
     * adapter, which uses the same list for both row binding and click lookups.
     */
    private List<SingleItemEntity> list = new ArrayList<>();

    public AddGroupPopupWindow( final Context context) {
        super(context);
        // Wrap content on both axes, so the window takes the size of the inflated list and not the
        // screen.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable together with a background drawable lets a tap outside the popup close
        // it. The transparent colour keeps only the inflated layout visible.
        setOutsideTouchable(true);
        // Focusable lets the popup take key events such as back while it is open.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // No parent is given, so the root's layout params are not applied; the width and height
        // set on the window above decide its size.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_message_more, null , false);

        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.divider_color_55dddddd)
                .size(context.getResources().getDimensionPixelSize(R.dimen.divider_item_height))
                .build());

        // Group chat is added for users with chat permission and for any isChaoChe user, whatever
        // their other roles.
        if (UserHelper.haveChatPermission(context) || UserHelper.isChaoChe(context)) {
            list.add(new SingleItemEntity("11", context.getString(R.string.Group_chat)));
        }

        // An isChaoChe user gets no entries beyond group chat. Teacher is tested before student,
        // so a user for whom both hold sees only the teacher entries.
        if (!UserHelper.isChaoChe(context)) {

            if (UserHelper.isTeacher(context)) {
                list.add(new SingleItemEntity("21", context.getString(R.string.Registration)));
                list.add(new SingleItemEntity("22", context.getString(R.string.enroll)));
                list.add(new SingleItemEntity("23", context.getString(R.string.Remember_class)));
            } else if (UserHelper.isStudnet(context)) {
                if (UserHelper.haveHomeWorkPermission(context)) {
                    list.add(new SingleItemEntity("32", context.getString(R.string.submit_homework)));
                }
                if (UserHelper.haveLeavePermission(context)) {
                    list.add(new SingleItemEntity("33", context.getString(R.string.Leave)));
                }
                // The three branches cover every combination except having neither permission, in
                // which case no appointment entry is added. All three share one title but carry
                // ids 34, 35 and 36, so the click handler can route to the class timetable, the
                // private lesson screen or a chooser dialog.
                if (UserHelper.haveReservePermission(context) && ! UserHelper.havePrivateTeacherPermission(context)) {
                    list.add(new SingleItemEntity("34", context.getString(R.string.Appointment_for_class)));
                } else if ( ! UserHelper.haveReservePermission(context) && UserHelper.havePrivateTeacherPermission(context)) {
                    list.add(new SingleItemEntity("35", context.getString(R.string.Appointment_for_class)));
                } else if (UserHelper.haveReservePermission(context) &&  UserHelper.havePrivateTeacherPermission(context)){
                    list.add(new SingleItemEntity("36", context.getString(R.string.Appointment_for_class)));
                }
            }
        }


        // The adapter is given this same list, so positions reported on click index directly into
        // it.
        addGroupPopupAdapter = new AddGroupPopupAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Fixed size and disabled nested scrolling suit a short list that sits inside a
        // wrap-content popup.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(addGroupPopupAdapter);

        addGroupPopupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id at the tapped position from the adapter's data. An id with no
                // matching case opens nothing but still reaches dismiss below.
                String id = ((SingleItemEntity)adapter.getData().get(position)).getId();


                switch (id) {
                    case "11":          // 群聊

                        AppUtils.startActivity(context, ContactsIMActivity.class);

                        break;
                    case "21":          // 注册

                        AppUtils.startActivity(context, AddStudentActivity.class);

                        break;
                    case "22":          // 报名

                        AppUtils.startActivity(context, EnrollActivity.class);

                        break;
                    case "23":          // 刷脸

                        AppUtils.startActivity(context, FaceClockInActivity.class);

                        break;
                    case "32":          // 提交作业

                        AppUtils.startActivity(context, HomeworkSubmitActivity.class);

                        break;
                    case "33":          // 请假

                        // Entries 33 and 34 open the same timetable screen with identical week and
                        // leave flags. Only TYPE_KEY differs: TYPE_My_timetable here,
                        // TYPE_Appointment for 34.
                        Intent intent = new Intent(context, TimetableActivity.class);
                        intent.putExtra("TYPE_KEY", TimetableActivity.TYPE_My_timetable);
                        intent.putExtra("WEEK_KEY", true);
                        intent.putExtra("LEAVE_KEY", true);
                        AppUtils.startActivity(context, intent);

                        break;
                    case "34":          // 预约课程

                        Intent intents = new Intent(context, TimetableActivity.class);
                        intents.putExtra("TYPE_KEY", TimetableActivity.TYPE_Appointment);
                        intents.putExtra("WEEK_KEY", true);
                        intents.putExtra("LEAVE_KEY", true);
                        AppUtils.startActivity(context, intents);

                        break;
                    case "35":          // 预约私教课程

                        Intent intents1 = new Intent(context, PrivateEducationReservationAvtivity.class);
                        AppUtils.startActivity(context, intents1);

                        break;
                    case "36":          // 预约


                        // The dialog and its listener are built on the first tap of entry 36 and
                        // kept in the field, so later taps reuse the same instance.
                        if (scheduleClassDialog == null) {
                            scheduleClassDialog = new ScheduleClassDialog(context);
                            scheduleClassDialog.setOnClickListener(new ScheduleClassDialog.AddListener() {
                                @Override
                                public void onClassCourses() {                  // 课表

                                    // Same extras as entry 34.
                                    Intent intents = new Intent(context, TimetableActivity.class);
                                    intents.putExtra("TYPE_KEY", TimetableActivity.TYPE_Appointment);
                                    intents.putExtra("WEEK_KEY", true);
                                    intents.putExtra("LEAVE_KEY", true);
                                    AppUtils.startActivity(context, intents);
                                }

                                @Override
                                public void onPrivateClass() {                  // 私教课

                                    // Same target as entry 35.
                                    Intent intents1 = new Intent(context, PrivateEducationReservationAvtivity.class);
                                    AppUtils.startActivity(context, intents1);
                                }
                            });
                        }
                        scheduleClassDialog.show();

                        break;
                }
                // Runs after every case, closing this popup once the chosen screen or dialog has
                // been started.
                dismiss();
            }
        });


        setContentView(view);
    }

    /**
     * Null until entry 36 is first tapped. It is declared after the constructor but is still an
     * instance field, reachable from the anonymous click listener.
     */
    private ScheduleClassDialog scheduleClassDialog;

}
