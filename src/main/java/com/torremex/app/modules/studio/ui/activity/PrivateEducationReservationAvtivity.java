/*
 * Books a slot for a private course. The presenter first loads the list of courses and teachers.
 * The first course that has a teacher is preselected, then open time slots are requested for that
 * course, teacher and the date picked in the calendar. Slots fill a three-column grid, and tapping
 * one opens a confirmation panel whose submit button sends the slot to the presenter. The shared
 * state is selData, selCoureseTeacher and the chosen slot's start time, end time and schedule id,
 * and requestDataTime clears the slot fields on every reload. Slot requests do nothing until a
 * course and teacher are set, so initData's teacher load must complete first.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.contract.PrivateEducationReservationContract;
import com.torremex.app.modules.studio.di.component.DaggerPrivateEducationReservationComponent;
import com.torremex.app.modules.studio.di.module.PrivateEducationReservationModule;
import com.torremex.app.modules.studio.entity.CourseCanUseTimeEntity;
import com.torremex.app.modules.studio.entity.PrivateCourseTeacherListEntity;
import com.torremex.app.modules.studio.entity.qo.ConfirmScheduledQo;
import com.torremex.app.modules.studio.entity.qo.CourseCanUseTimeQo;
import com.torremex.app.modules.studio.presenter.PrivateEducationReservationPresenter;
import com.torremex.app.modules.studio.ui.adapter.PrivateEducationReservationListAdapter;
import com.torremex.app.modules.studio.ui.decorators.ReservationSelectorDecorator;
import com.torremex.app.modules.studio.ui.decorators.ReservationSelectorEnableDecorator;
import com.torremex.app.modules.studio.ui.decorators.ReservationSelectorTodayDecorator;
import com.torremex.app.modules.teacher.ui.dialog.SelectCourseTeacherDialog;
import com.torremex.app.utils.DateUtils;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class PrivateEducationReservationAvtivity extends BaseToolbarActivity<PrivateEducationReservationPresenter> implements PrivateEducationReservationContract.View {

    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_courserTeacher)
    TextView tvCourserTeacher;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_sumbit)
    TextView tvSumbit;
    /**
     * Holds the chosen date as yyyy-MM-dd text, which LocalDate.toString produces and the slot
     * click handler parses back with the same pattern. It is set to today before any request is
     * sent.
     */
    private String selData;
    /**
     * Backing list for the slot grid. updateTimeData clears and refills this same list rather than
     * replacing it, and item clicks index into it by adapter position.
     */
    private List<CourseCanUseTimeEntity> list = new ArrayList<CourseCanUseTimeEntity>();
    private PrivateEducationReservationListAdapter mAdapter = null;
    /**
     * Each updateCourseTacherData call appends to this list, and nothing in this class clears it.
     * The course dialog receives it once, when the dialog is first built.
     */
    private List<PrivateCourseTeacherListEntity> privateCourseTeacherList = new ArrayList<>();
    /**
     * A new entity holding only the chosen course's id and name plus exactly one teacher.
     * requestDataTime reads teacher index 0, or returns early when this is null or has no teacher.
     */
    private PrivateCourseTeacherListEntity selCoureseTeacher;
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_private_education_reserviation;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPrivateEducationReservationComponent
                .builder()
                .appComponent(appComponent)
                .privateEducationReservationModule(new PrivateEducationReservationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initCalendarView();
        mAdapter = new PrivateEducationReservationListAdapter(this, list);
        // Lays the slots out three per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        mRecyclerView.setHasFixedSize(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Keeps exactly one slot marked selected, with -1 meaning none. For example,
                // tapping item 2 and then item 5 marks 5, clears 2 and sets oldSelPosition to 5.
                // Tapping the same item again skips the refresh but still refills the panel.
                if(oldSelPosition != i){
                    list.get(i).setSelected(true);
                    if(oldSelPosition != -1){
                        list.get(oldSelPosition).setSelected(false);
                    }
                    oldSelPosition = i;
                    mAdapter.notifyDataSetChanged();
                }
                // Stores the tapped slot's fields so onclickSumbit can send them later.
                endTime = list.get(i).getEndTime();
                scheduleId = list.get(i).getScheduleId();
                startTime = list.get(i).getStartTime();
                // Reparses selData to show it in the Date_format_1 layout, followed by the weekday
                // in brackets.
                Date date = DateUtils.getDate(selData,"yyyy-MM-dd");
                tvDate.setText(DateUtils.getString(date,getString(R.string.Date_format_1))+"("+ DateUtils.getStrWeek(getActivity(),date)+")");
                tvTime.setText(list.get(i).getStartTime()+"-"+list.get(i).getEndTime());
                llContent.setVisibility(View.VISIBLE);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initCalendarView() {

        // Sets a fixed tile height and lets the calendar's height follow the number of week rows
        // in the month.
        calendarView.setTileHeightDp(43);
        calendarView.setDynamicHeightEnabled(true);
        calendarView.addDecorator(new ReservationSelectorTodayDecorator(this));
        calendarView.addDecorator(new ReservationSelectorDecorator(this));
        calendarView.addDecorator(new ReservationSelectorEnableDecorator(this));

        final LocalDate nowDate = LocalDate.now();
        LocalDate minDate;
        LocalDate maxDate;
        // Today is selected and copied into selData before any slot request, so the first request
        // already has a date.
        calendarView.setSelectedDate(nowDate);
        selData = nowDate.toString();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // The allowed range comes from DateUtils strings that must match yyyy-MM-dd, otherwise
        // LocalDate.parse throws.
        minDate = LocalDate.parse(DateUtils.getFirstDayOfMonth(), formatter);
        maxDate = LocalDate.parse(DateUtils.getNextMonthEnd(), formatter);
        calendarView.state().edit()
                .setMinimumDate(minDate)
                .setMaximumDate(maxDate)
                .commit();
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {

            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean isSelected) {
                // On a deselect, selData keeps the previous date, but the slots are still reloaded
                // for it.
                if (isSelected) {
                    selData = date.getDate().toString();
                }

                requestDataTime();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts the loading chain: the presenter reports back through updateCourseTacherData,
        // which then triggers the first slot request.
        mPresenter.getCourseTeacher();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_private_education_reservation_btn, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The history action opens the booking record screen and consumes the event; other items
        // fall through to the base class.
        if (id == R.id.action_history) {
            AppUtils.startActivity(this, PrvateEductionTimetableRecordActivity.class);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The chosen slot's fields. They are null until a slot is tapped and are reset on every
     * reload, while the panel that submits them only shows after a tap.
     */
    private String endTime;
    private String scheduleId;
    private String startTime;
    @OnClick(R.id.ll_content)
    void onclickContent(){
        // Tapping the panel hides it without booking.
        llContent.setVisibility(View.GONE);
    }
    @OnClick(R.id.tv_sumbit)
    void onclickSumbit(){
        // Builds the booking from the stored slot and selData, then hides the panel. A successful
        // booking calls back into confirmScheduledSuccess.
        ConfirmScheduledQo qo = new ConfirmScheduledQo();
        qo.setEndTime(endTime);
        qo.setStartTime(startTime);
        qo.setScheduleId(scheduleId);
        qo.setScheduledDate(selData);
        mPresenter.confirmScheduled(qo);
        onclickContent();
    }
    @OnClick(R.id.tv_courserTeacher)
    void onclickCourserTeacher(){
        // With no courses loaded there is nothing to choose, so a message is shown instead of the
        // dialog.
        if(privateCourseTeacherList == null || privateCourseTeacherList.size() == 0){
            showMessage(getString(R.string.There_are_no_courses_or_teachers_to_choose));
            return;
        }
        // The dialog is built once and reused, so its data and listener are set only on the first
        // click.
        if(selectCourseTeacherDialog == null){

            selectCourseTeacherDialog = new SelectCourseTeacherDialog(this);
            selectCourseTeacherDialog.setData(privateCourseTeacherList);
            selectCourseTeacherDialog.setOnDialogConfirmListener(new SelectCourseTeacherDialog.DialogOnConfirmListener() {
                @Override
                public void onConfirm(PrivateCourseTeacherListEntity item1, PrivateCourseTeacherListEntity.TeachersBean item2) {
                    //选择了哪个老师
                    selCoureseTeacher = new PrivateCourseTeacherListEntity();
                    selCoureseTeacher.setCourseId(item1.getCourseId());
                    selCoureseTeacher.setCourseName(item1.getCourseName());

                    List<PrivateCourseTeacherListEntity.TeachersBean> teachers = new ArrayList<>();
                    PrivateCourseTeacherListEntity.TeachersBean teachersBean = new PrivateCourseTeacherListEntity.TeachersBean();
                    teachersBean.setPrivateCourseId(item2.getPrivateCourseId());
                    teachersBean.setTeacherName(item2.getTeacherName());
                    teachersBean.setTeacherId(item2.getTeacherId());
                    teachers.add(teachersBean);
                    selCoureseTeacher.setTeachers(teachers);
                    tvCourserTeacher.setText(selCoureseTeacher.getCourseName() +selCoureseTeacher.getTeachers().get(0).getTeacherName());

                    // Reloads slots for the new course and teacher on the current date.
                    requestDataTime();
                }
            });
        }

            selectCourseTeacherDialog.show();
    }
    private SelectCourseTeacherDialog selectCourseTeacherDialog;
    /**
     * Index of the marked slot, or -1 when none is marked; requestDataTime resets it because
     * positions change with new data.
     */
    private int oldSelPosition = -1;
    @Override
    public void updateCourseTacherData(PageData<PrivateCourseTeacherListEntity> data) {
        // Cleared first, so if no course has a teacher, later slot requests do nothing.
        selCoureseTeacher = null;
        if(data == null || data.getList() == null){
            return;
        }
        privateCourseTeacherList.addAll(data.getList());

        // Preselect the first course that has a teacher
        for(PrivateCourseTeacherListEntity item1 : privateCourseTeacherList){
            if(item1.getTeachers() != null && item1.getTeachers().size() > 0){
                selCoureseTeacher = new PrivateCourseTeacherListEntity();
                selCoureseTeacher.setCourseId(item1.getCourseId());
                selCoureseTeacher.setCourseName(item1.getCourseName());

                List<PrivateCourseTeacherListEntity.TeachersBean> teachers = new ArrayList<>();
                PrivateCourseTeacherListEntity.TeachersBean teachersBean = new PrivateCourseTeacherListEntity.TeachersBean();
                // Takes the first teacher of the matching course.
                teachersBean.setPrivateCourseId(item1.getTeachers().get(0).getPrivateCourseId());
                teachersBean.setTeacherName(item1.getTeachers().get(0).getTeacherName());
                teachersBean.setTeacherId(item1.getTeachers().get(0).getTeacherId());
                teachers.add(teachersBean);

                selCoureseTeacher.setTeachers(teachers);
                tvCourserTeacher.setText(item1.getCourseName() +item1.getTeachers().get(0).getTeacherName());


                // Only one request is made, because the loop breaks at the first match.
                requestDataTime();
                break;
            }
        }

    }

    private void requestDataTime() {
        // Returns without a request until a course with at least one teacher is selected.
        if(selCoureseTeacher == null || selCoureseTeacher.getTeachers() == null || selCoureseTeacher.getTeachers().size() == 0){
            return;
        }
        CourseCanUseTimeQo qo = new CourseCanUseTimeQo();
        qo.setCourseId(selCoureseTeacher.getCourseId());
        qo.setTeacherId(selCoureseTeacher.getTeachers().get(0).getTeacherId());
        qo.setScheduledDate(selData);
        // Clears the slot selection before the new list arrives, so stale positions and times
        // cannot be submitted.
        oldSelPosition = -1;
        endTime = null;
        scheduleId = null;
        startTime = null;
        mPresenter.courseCanUseTime(qo);
    }

    @Override
    public void updateTimeData(PageData<CourseCanUseTimeEntity> data) {
        // Null data or a null list leaves the grid empty, which then shows the empty view.
        list.clear();
        if(data != null && data.getList() != null)
            list.addAll(data.getList());
        mAdapter.notifyDataSetChanged();
        if(mAdapter.getData().size() == 0){
            noData();
        }
    }
    public void noData(){
        // Builds the empty view: it removes the layout padding, hides the icon, sets the no-time
        // message and drops any footers, then reattaches the adapter.
        View emptyView = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        LinearLayout linearLayout = emptyView.findViewById(R.id.linearLayout);
        linearLayout.setPadding(0,0,0,0);
        View iv_icon = emptyView.findViewById(R.id.iv_icon);
        iv_icon.setVisibility(View.GONE);
        TextView tv_content = emptyView.findViewById(R.id.tv_content);
        tv_content.setText(R.string.No_appointment_time_is_available);
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void confirmScheduledSuccess() {
        // After a successful booking, reloads the slots for the same course, teacher and date.
        showMessage(getString(R.string.Successful_class));
        requestDataTime();
    }

    @Override
    public void showLoading2() {
        // The inline loader swaps the slot grid for the progress bar, while showLoading uses a
        // progress dialog instead.
        mRecyclerView.setVisibility(View.GONE);
        progressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoading2() {

        mRecyclerView.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);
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
        return this;
    }
}
