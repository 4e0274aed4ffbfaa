/*
 * Lets a teacher view, add, edit and delete private-lesson schedule entries in a paged list. The
 * presenter loads pages into updateData, which fills the shared list. Rows made with the add
 * button also go into addList, and submit sends only those. Course and date choices are made in
 * other screens, which get the row's position and return it in EventBus events. The row is then
 * found again by that position, so the order of list must not change between opening a picker and
 * getting its event. Saved rows are deleted through the presenter and finish in delSuccess;
 * unsaved rows are removed locally.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.TeacherSelectCourseEvent;
import com.torremex.app.event.TeacherSelectDateEvent;
import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordSetContract;
import com.torremex.app.modules.teacher.di.component.DaggerTeacherPrvateEductionRecordSetComponent;
import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionRecordSetModule;
import com.torremex.app.modules.teacher.entity.PrivateTeacherScheduleEntity;
import com.torremex.app.modules.teacher.entity.qo.AddTeacherScheduleQo;
import com.torremex.app.modules.teacher.presenter.TeacherPrvateEductionRecordSetPresenter;
import com.torremex.app.modules.teacher.ui.adapter.TeacherEditRecordSetListAdapter;
import com.torremex.app.modules.teacher.ui.dialog.TeacherSelectTimeDialog;
import com.torremex.app.widget.dialog.ConfirmDeleteDialog;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.StatusBarUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the adapter's load-more listener, so the adapter can ask for
 * the next page through onLoadMoreRequested.
 */
public class TeacherPrvateEductionRecordSetActivity extends BaseToolbarActivity<TeacherPrvateEductionRecordSetPresenter> implements TeacherPrvateEductionRecordSetContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private TeacherEditRecordSetListAdapter mAdapter;

    /**
     * Every row shown, both loaded and newly added; the adapter is built over this same instance,
     * so each change here must be followed by notifyDataSetChanged.
     */
    private List<PrivateTeacherScheduleEntity> list = new ArrayList<>();

    /**
     * Only rows created locally, kept newest first like the top of list; these are what submit
     * sends, and only a refresh clears them.
     */
    private List<PrivateTeacherScheduleEntity> addList = new ArrayList<>();

    private ConfirmDeleteDialog confirmDeleteDialog;

    private List<String> selCourseIdList;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTeacherPrvateEductionRecordSetComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .teacherPrvateEductionRecordSetModule(new TeacherPrvateEductionRecordSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_teacher_prvate_eduction_record_set;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarWhiteFont(this);

        // One dialog serves every delete; each click on a delete icon replaces its listener, so
        // confirm acts on the most recently clicked position.
        confirmDeleteDialog = new ConfirmDeleteDialog(this);

        mAdapter = new TeacherEditRecordSetListAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Transparent 10dp dividers act only as spacing between rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this)
                .colorResId(R.color.transparent)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_10dp))
                .build());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                if (view.getId() == R.id.iv_del) {
                    confirmDeleteDialog.setOnDialogConfirmListener(new ConfirmDeleteDialog.DialogConfirmListener() {
                        @Override
                        public void onConfirm(boolean isC) {
                            PrivateTeacherScheduleEntity entity = list.get(position);
                            // A row with a private group id is already stored, so the presenter
                            // deletes it and calls back delSuccess; a row without one exists only
                            // here and is dropped from both lists at once.
                            if (entity.getPrivateGroupId() != null) {
                                mPresenter.delSchedule(entity);
                            } else {
                                list.remove(entity);
                                addList.remove(entity);
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onCanael() {

                        }
                    }).show();

                } else if (view.getId() == R.id.tv_ClassTime) {

                    // Only rows flagged editable accept a new time; new rows get the flag in
                    // onclickAddClass.
                    if (!list.get(position).isEdit()) {
                        return;
                    }
                    TeacherSelectTimeDialog dialog = new TeacherSelectTimeDialog(TeacherPrvateEductionRecordSetActivity.this);
                    dialog.setOnDialogOnConfirmListener(new TeacherSelectTimeDialog.DialogOnConfirmListener() {
                        @Override
                        public void onConfirm(String startTime, String endTime) {
                            // The dialog's chosen start and end times are written straight into
                            // the row at the clicked position.
                            list.get(position).setStartTime(startTime);
                            list.get(position).setEndTime(endTime);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    dialog.show();

                } else if (view.getId() == R.id.tv_course) {
                    if (!list.get(position).isEdit()) {
                        return;
                    }
                    Intent intent = new Intent(TeacherPrvateEductionRecordSetActivity.this, TeacherSelectCourseActivity.class);
                    // The course screen sends this position back in its event so the result lands
                    // on the same row.
                    intent.putExtra("position", position);
                    AppUtils.startActivity(TeacherPrvateEductionRecordSetActivity.this, intent);

                } else if (view.getId() == R.id.tv_dateOfApplication) {

                    // The date screen opens for any row, prefilled with its existing dates when
                    // there are some.
                    Intent intent = new Intent(TeacherPrvateEductionRecordSetActivity.this, TeacherSelectDateActivity.class);
                    intent.putExtra("position", position);
                    if (list.get(position).getDateList() != null && list.get(position).getDateList().size() > 0) {
                        intent.putExtra("dataList", (Serializable) list.get(position).getDateList());
                    }
                    // The flag sent is the inverse of the row's edit state, e.g. a new row with
                    // edit true sends false.
                    intent.putExtra("isEdit", !list.get(position).isEdit());
                    AppUtils.startActivity(TeacherPrvateEductionRecordSetActivity.this, intent);
                }
            }
        });

        // Needed for the course and date events to arrive; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mPresenter.requestData(true, true);
    }

    @OnClick(R.id.ll_add)
    void onclickAddClass() {

        PrivateTeacherScheduleEntity entity = new PrivateTeacherScheduleEntity();
        entity.setEdit(true);
        // New rows go to index 0 of both lists, so every existing row moves down one position.
        list.add(0, entity);
        addList.add(0, entity);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_teacher_private_eduction_confirm, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_onfirm) {
            // The confirm action triggers submit; the super call still runs afterwards.
            submit();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks only rows with no private group id, i.e. unsaved ones, and stops at the first row
     * missing a time, a course or a date. Its message uses a 1-based row number: a problem at
     * index 2 reports row 3.
     */
    private boolean validate() {

        for (int i = 0; i < list.size(); i++) {
            PrivateTeacherScheduleEntity entity = list.get(i);
            if (TextUtils.isEmpty(entity.getPrivateGroupId())) {
                if (TextUtils.isEmpty(entity.getStartTime()) || TextUtils.isEmpty(entity.getEndTime())) {
                    showMessage(getString(R.string.select_a_class_time_for_appointment_x, (i + 1)));
                    return false;
                }
                if (entity.getCourseIdList() == null || entity.getCourseIdList().size() == 0) {
                    showMessage(getString(R.string.select_a_course_with_appointment_time_x, (i + 1)));
                    return false;
                }
                if (entity.getDateList() == null || entity.getDateList().size() == 0) {
                    showMessage(getString(R.string.select_the_applicable_date_of_the_available_time_x, (i + 1)));
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Refuses when nothing was added, then validates, then turns each added row into an
     * AddListBean carrying its times, dates and course ids, in addList order.
     */
    void submit() {

        if (addList.size() == 0) {
            showMessage(getString(R.string.No_appointment_time_has_been_added));
            return;
        }

        if (!validate()) {
            return;
        }

        // This local list hides the field of the same name; it holds only the request beans.
        List<AddTeacherScheduleQo.AddListBean> list = new ArrayList<>();
        for (PrivateTeacherScheduleEntity entity : addList) {
            AddTeacherScheduleQo.AddListBean bean = new AddTeacherScheduleQo.AddListBean();

            bean.setStartTime(entity.getStartTime());
            bean.setEndTime(entity.getEndTime());

            bean.setDateList(entity.getDateList());
            bean.setCourseIdList(entity.getCourseIdList());

            list.add(bean);
        }

        mPresenter.addSchedule(list);

    }

    @Override
    public void updateData(boolean isRefresh, PageData<PrivateTeacherScheduleEntity> pageData) {
        // A refresh drops every unsaved added row together with the loaded ones.
        if (isRefresh) {
            list.clear();
            addList.clear();
        }
        if (pageData.getList() != null && pageData.getList().size() > 0) {
            list.addAll(pageData.getList());
        }

        mAdapter.notifyDataSetChanged();

        // Load-more stays on while page is below pageSize, e.g. page 1 with pageSize 10, and is
        // switched off once page reaches pageSize.
        if (pageData.getPage() < pageData.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else if (mAdapter.isLoadMoreEnable()) {
            mAdapter.setEnableLoadMore(false);
        }

        // With nothing loaded, a blank editable row is added so there is always one entry to fill
        // in.
        if (mAdapter.getData().size() == 0) {
            onclickAddClass();
        }
    }

    @Override
    public void delSuccess(PrivateTeacherScheduleEntity entity) {
        // A deleted row had a group id, so it was never in addList and only list needs updating.
        list.remove(entity);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void addSuccess() {
        // Shows a message only; the list is not reloaded here.
        showMessage(getString(R.string.Added_successfully));
    }

    /*选择课程成功回调*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeacherSelectCourseEvent event) {

        // Ignores null events and positions past the end, e.g. position 5 when list holds 5 rows.
        if(event==null||event.getPosition()>=list.size()){
            return;
        }

        // Stores both the joined course names for display and the ids that submit sends.
        list.get(event.getPosition()).setCourseName(event.getSelListName());
        list.get(event.getPosition()).setCourseIdList(event.getSelCourseIdList());

        selCourseIdList = event.getSelCourseIdList();

        mAdapter.notifyDataSetChanged();
    }


    /**
     * Runs on the main thread and replaces the row's whole date list with the picker's result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeacherSelectDateEvent event) {

        if(event==null||event.getPosition()>=list.size()){
            return;
        }

        list.get(event.getPosition()).setDateList(event.getDataList());

        mAdapter.notifyDataSetChanged();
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
    public void onLoadMoreRequested() {

        // Asks for the next page without a refresh, so rows already shown stay.
        mPresenter.requestData(false, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so no more events reach this screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
