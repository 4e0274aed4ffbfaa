/*
 * Shows a private-lesson reservation passed in the intent under "data" and lets the teacher pass
 * it or reject it. To pass, the teacher must first pick a classroom and a number of hours.
 * initView reads the reservation, and initData asks the presenter for classrooms and fills the
 * text views. The presenter answers through updateData, which fills classRoomList for the
 * classroom dialog. The two pickers store their choices in selClassRoom and selNum, which
 * onClickSubmit checks before it builds the pass request. After passSuccess or rejectSuccess, an
 * update event is posted so record lists can refresh, and the screen closes.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.TeacherPriavteEductionRecordListUdateEvent;
import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionConfirmContract;
import com.torremex.app.modules.teacher.di.component.DaggerTeacherPrvateEductionConfirmComponent;
import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionConfirmModule;
import com.torremex.app.modules.teacher.entity.TeacherClassRoomEntity;
import com.torremex.app.modules.teacher.entity.TeacherPersonalEducationReservationEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherPassQo;
import com.torremex.app.modules.teacher.entity.qo.TeacherRejectQo;
import com.torremex.app.modules.teacher.presenter.TeacherPrvateEductionConfirmPresenter;
import com.torremex.app.modules.teacher.ui.dialog.SelectClassHoursDialog;
import com.torremex.app.modules.teacher.ui.dialog.SelectClassRoomDialog;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 教师私教确认界面
 */
public class TeacherPrvateEductionConfirmActivity extends BaseToolbarActivity<TeacherPrvateEductionConfirmPresenter> implements TeacherPrvateEductionConfirmContract.View {


    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_courseName)
    TextView tvCourseName;
    @BindView(R.id.tv_shangkeTime)
    TextView tvShangkeTime;
    @BindView(R.id.tv_setClassroom)
    TextView tvSetClassroom;
    @BindView(R.id.tv_setClassHours)
    TextView tvSetClassHours;
    @BindView(R.id.tv_createDate)
    TextView tvCreateDate;

    /**
     * Reservation taken from the intent. If the extra is missing it stays null: the text views
     * keep their layout defaults, and pass or reject requests go out without an id.
     */
    private TeacherPersonalEducationReservationEntity data;

    /**
     * Classrooms delivered through updateData. Each call appends to this list and nothing in this
     * class clears it. An empty list blocks the classroom picker.
     */
    private List<TeacherClassRoomEntity> classRoomList = new ArrayList<>();


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component and calling inject sets mPresenter, which initData, onClickSubmit
        // and onClickReject all call into.
        DaggerTeacherPrvateEductionConfirmComponent
                .builder()
                .appComponent(appComponent)
                .teacherPrvateEductionConfirmModule(new TeacherPrvateEductionConfirmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_teacher_private_education_confirm;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarWhiteFont(this);
        // The extra is read and cast only when present, so a missing extra leaves data null rather
        // than failing on the cast.
        if (getIntent().getSerializableExtra("data") != null) {
            data = (TeacherPersonalEducationReservationEntity) getIntent().getSerializableExtra("data");
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Classroom results come back through updateData, not as a return value, so classRoomList
        // may still be empty right after this call.
        mPresenter.getClassroomListData();
        update();
    }

    /**
     * Fills only the reservation's own fields. The classroom and hours views are left alone
     * because they show the teacher's picks from the two dialogs.
     */
    private void update() {
        if (data == null) {
            return;
        }
        tvUserName.setText(data.getUserName());
        tvCourseName.setText(data.getCourseName());
        tvShangkeTime.setText(data.getShangkeTime());
        tvCreateDate.setText(data.getCreateDate());

    }

    /**
     * The parameter shadows the data field, so this touches only the classroom list. A null list
     * from the page is ignored instead of added.
     */
    @Override
    public void updateData(PageData<TeacherClassRoomEntity> data) {
        if (data.getList() != null) {
            classRoomList.addAll(data.getList());
        }
    }

    /**
     * Checks the classroom first, then the hours, so only one message shows. Example: a classroom
     * is chosen but no hours, so the hours message appears and no request is sent.
     */
    @OnClick(R.id.tv_submit)
    void onClickSubmit() {
        if (selClassRoom == null) {
            showMessage(getString(R.string.please_set_the_classroom));
            return;
        }
        if (selNum == null) {
            showMessage(getString(R.string.please_set_the_number_of_hours_consumed_in_attendance));
            return;
        }
        // The request carries the chosen classroom's id, the hours string as picked, and the
        // reservation id when one was read from the intent.
        TeacherPassQo teacherPassQo = new TeacherPassQo();
        teacherPassQo.setClassroomId(selClassRoom.getId());
        teacherPassQo.setUseClock(selNum);
        if (data != null) {
            teacherPassQo.setId(data.getId());
        }
        mPresenter.pass(teacherPassQo);
    }

    /**
     * Both dialogs are created on first use and reused afterwards, so each listener is attached
     * only once.
     */
    private SelectClassRoomDialog selectClassRoomDialog;
    private SelectClassHoursDialog selectClassHoursDialog;
    /**
     * These stay null until a dialog's confirm fires, and onClickSubmit relies on that null to
     * detect a missing choice.
     */
    private TeacherClassRoomEntity selClassRoom;
    private String selNum;

    /**
     * Rejecting needs no classroom or hours, so it sends at once with only the reservation id,
     * when there is one.
     */
    @OnClick(R.id.tv_reject)
    void onClickReject() {
        TeacherRejectQo teacherRejectQo = new TeacherRejectQo();
        if (data != null) {
            teacherRejectQo.setId(data.getId());
        }
        mPresenter.reject(teacherRejectQo);
    }


    @OnClick(R.id.tv_setClassroom)
    void onOnclickSetClassRoom(final TextView view) {
        // Guards against opening an empty picker, either before updateData has delivered any rows
        // or when none were returned.
        if (classRoomList.size() == 0) {
            showMessage(getString(R.string.There_is_no_classroom_selection_yet));
            return;
        }
        if (selectClassRoomDialog == null) {
            selectClassRoomDialog = new SelectClassRoomDialog(this);
            // The dialog is given the list as it stands on the first open; later opens reuse the
            // same dialog without calling setData again.
            selectClassRoomDialog.setData(classRoomList);
            selectClassRoomDialog.setOnDialogConfirmListener(new SelectClassRoomDialog.DialogOnConfirmListener() {
                @Override
                public void onConfirm(TeacherClassRoomEntity data) {
                    // Saves the pick for onClickSubmit and shows its name on the clicked view,
                    // which is the tv_setClassroom text view.
                    selClassRoom = data;
                    view.setText(data.getName());
                }
            });
        }
        selectClassRoomDialog.show();

    }

    @OnClick(R.id.tv_setClassHours)
    void onOnclickSetClassHours(final TextView view) {
        // Unlike the classroom picker, this one needs no loaded data, so it can always open.
        if (selectClassHoursDialog == null) {
            selectClassHoursDialog = new SelectClassHoursDialog(this);
            selectClassHoursDialog.setOnDialogConfirmListener(new SelectClassHoursDialog.DialogOnConfirmListener() {
                @Override
                public void onConfirm(String data) {
                    // The chosen hours are kept as the dialog's string and sent unchanged as the
                    // useClock value.
                    selNum = data;
                    view.setText(data);
                }
            });
        }
        selectClassHoursDialog.show();

    }

    @Override
    public void passSuccess() {
        showMessage(getString(R.string.confirm_success));
        // Posting the update event before finish lets listening record lists reload, for example
        // the tabs of the record screen.
        EventBus.getDefault().post(new TeacherPriavteEductionRecordListUdateEvent());
        finish();
    }

    @Override
    public void rejectSuccess() {
        showMessage(getString(R.string.rejected_successfully));
        // Reject success ends the same way as pass, only with a different message.
        EventBus.getDefault().post(new TeacherPriavteEductionRecordListUdateEvent());
        finish();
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
