/*
 * Registers a new student from a form made of text fields, a data-source picker, a gender dialog,
 * a course picker filled by the presenter, and a phone country code that SmsCountryActivity sends
 * back over EventBus. initView wires every listener and registers for events, and initData asks
 * the presenter for courses, which come back through updateData. The submit tap builds an
 * AddStudentDetailsUpdateQo, checks the name, a digits-only mobile and the gender, then passes it
 * to mPresenter.addData. The presenter answers with addSuccess, which clears the form and the
 * stored selections (selSourceData, courseMap, smsCountry), or with twoAdd, which asks for an SMS
 * code and resubmits the same request.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.SmsCountryUpdateEvent;
import com.torremex.app.modules.teacher.contract.AddStuduentContract;
import com.torremex.app.modules.teacher.di.component.DaggerAddSudentComponent;
import com.torremex.app.modules.teacher.di.module.AddStudentModule;
import com.torremex.app.modules.teacher.entity.AddStudentCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.AddStudentDetailsUpdateQo;
import com.torremex.app.modules.teacher.presenter.AddStudentPresenter;
import com.torremex.app.modules.user.entity.SmsCountryEntity;
import com.torremex.app.modules.user.ui.activity.SmsCountryActivity;
import com.torremex.app.widget.dialog.RepeatTipsDialog;
import com.torremex.app.widget.dialog.SelectSexDialog;
import com.torremex.app.widget.dialog.single.NewSingleResidDialog;
import com.torremex.app.widget.dialog.single.SingleDialog;
import com.torremex.app.widget.dialog.single.SingleItemEntity;
import com.torremex.app.widget.dialog.single.SingleItemResidEntity;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddStudentActivity extends BaseToolbarActivity<AddStudentPresenter> implements AddStuduentContract.View {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_emergencyPhone)
    EditText etEmergencyPhone;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_submit)
    TextView txtSubmit;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_sms_country)
    TextView tvSmsCountry;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    EditText tvAge;
    @BindView(R.id.tv_course)
    TextView mTvCourse;
    /**
     * The other three dialogs are built on first use and reused, while selectSexDialog is built in
     * initView, so each one keeps its data and listener after that.
     */
    private RepeatTipsDialog alertDialog;
    private NewSingleResidDialog singleDialog;
    private SingleDialog courseDialog;
    private SelectSexDialog selectSexDialog;
    /** 选中的数据来源 */
    private SingleItemResidEntity selSourceData;
    /** 选中的课程 */
    private SingleItemEntity courseMap;
    /**
     * Country picked in SmsCountryActivity and delivered by onMessageEvent; its phone code is sent
     * as the request's area, and while it is null no area is set.
     */
    private SmsCountryEntity.SmsCountryListBean smsCountry;
    /**
     * Fixed data-source choices with ids "1" to "7"; the id is what goes to the server as
     * dataFrom, and the string resource is only what is shown.
     */
    private List<SingleItemResidEntity> sourceList = new ArrayList<>();
    /**
     * Fields whose soft keyboard showMessage hides after each toast.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Course choices rebuilt by updateData; while it is empty, onClickSelectCourse refuses to open
     * the picker.
     */
    private List<SingleItemEntity> courseList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // AddStudentModule receives this activity as its view, and inject sets mPresenter through
        // AddStudentActivity_MembersInjector.
        DaggerAddSudentComponent
                .builder()
                .appComponent(appComponent)
                .addStudentModule(new AddStudentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_addstudent;
    }

    @Override
    public void initView() {
        // Only these four inputs are given to the keyboard hider; tvAge is not in the list.
        viewList.add(etName);
        viewList.add(etMobile);
        viewList.add(etEmergencyPhone);
        viewList.add(etRemarks);

        sourceList.add(new SingleItemResidEntity("1", R.string.data_source_1));
        sourceList.add(new SingleItemResidEntity("2", R.string.data_source_2));
        sourceList.add(new SingleItemResidEntity("3", R.string.data_source_3));
        sourceList.add(new SingleItemResidEntity("4", R.string.data_source_4));
        sourceList.add(new SingleItemResidEntity("5", R.string.data_source_5));
        sourceList.add(new SingleItemResidEntity("6", R.string.data_source_6));
        sourceList.add(new SingleItemResidEntity("7", R.string.data_source_7));

        // Built here because onClickSex shows it with no null check; the chosen text gets a
        // trailing space, which the submit code removes with trim.
        selectSexDialog = new SelectSexDialog(this);
        selectSexDialog.setOnDialogOnConfirmListener(new SelectSexDialog.DialogOnConfirmListener() {
            @Override
            public void onConfirm(String sex) {
                tvSex.setText(sex + " ");
            }
        });

        tvSource.setOnClickListener(v -> {
            // First tap builds the picker and gives it the list and listener once; later taps only
            // show it again.
            if (singleDialog == null) {
                singleDialog = new NewSingleResidDialog(getActivity());
                singleDialog.setData(sourceList);
                singleDialog.setOnSelectedListener(new NewSingleResidDialog.DialogOnSelectedListener() {
                    @Override
                    public void onSelected(SingleItemResidEntity d) {
                        selSourceData = d;
                        // The label comes from the string resource stored in the entity, while
                        // getId is what the submit code sends.
                        tvSource.setText(selSourceData.getResid());
                    }
                });
            }

            singleDialog.show();
        });

        txtSubmit.setOnClickListener((v) -> {
            // A new request object on each tap; it is filled first, so the checks below read their
            // values from it.
            AddStudentDetailsUpdateQo qo = new AddStudentDetailsUpdateQo();

            // If the stored company id is null, the request goes out with no companyId.
            String companyId = DataHelper.getStringSF(getActivity(), "COMPANY_ID");
            if (companyId != null) {
                qo.setCompanyId(companyId);
            }
            if (selSourceData != null) {
                qo.setDataFrom(selSourceData.getId());
            }
            qo.setEmergencyPhone(etEmergencyPhone.getText().toString());
            qo.setName(etName.getText().toString());
            qo.setMobile(etMobile.getText().toString());
            qo.setRemarks(etRemarks.getText().toString());
            qo.setAge(tvAge.getText().toString());
            // trim drops the trailing space the sex dialog adds, so "Male " is sent as "Male".
            qo.setSex(tvSex.getText().toString().trim());
            // Only the course title is sent, or null when nothing was picked.
            qo.setIntentCourse(courseMap == null ? null : courseMap.getTitle());
            if (smsCountry != null) {
                qo.setArea(smsCountry.getPhonecode());
            }

            // Checks run in order (name, mobile, gender), and the first one that fails shows its
            // message and stops the submit.
            if (TextUtils.isEmpty(qo.getName())) {
                showMessage(getString(R.string.Please_enter_the_student_name));
                return;
            }

            // A mobile such as "138-0000" fails isDigitsOnly because of the dash and is rejected;
            // country code and mobile are kept in separate fields.
            if (TextUtils.isEmpty(qo.getMobile()) || !TextUtils.isDigitsOnly(qo.getMobile())) {
                showMessage(getString(R.string.please_enter_the_correct_phone_number));
                return;
            }

            if (TextUtils.isEmpty(tvSex.getText().toString().trim())) {
                showMessage(getString(R.string.Please_select_gender));
                return;
            }

            // The presenter answers with addSuccess or twoAdd.
            mPresenter.addData(qo);
        });

        // Paired with the unregister in onDestroy; without it onMessageEvent would never receive
        // the chosen country.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Courses arrive later through updateData; until then a tap on the course field only shows
        // No_course_information.
        mPresenter.getCourseData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_addstudio_right_btn, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_records) {
            // The action_records menu item opens AddStudentRecordsActivity; any other item goes to
            // the base class.
            AppUtils.startActivity(this, AddStudentRecordsActivity.class);
            return true;
        }

        return super.onOptionsItemSelected(item);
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
        // Every message also hides the keyboard from the fields in viewList.
        AppUtils.makeText(getActivity(), message);
        DeviceUtils.hideSoftKeyboard(this, viewList);
    }

    @Override
    public void updateData(PageData<AddStudentCourseEntity> data) {
        // The list is cleared first, so a null response or a null list leaves no courses at all
        // rather than stale ones.
        courseList.clear();
        if (data != null && data.getList() != null) {
            for (AddStudentCourseEntity entity : data.getList()) {
                // Each course becomes a picker item of id, name and class list.
                courseList.add(new SingleItemEntity(entity.getId(), entity.getName(), entity.getClassList()));
            }
        }
    }

    @Override
    public void addSuccess() {
        // Resets both the visible text and the stored selections, so the next submit does not
        // carry the last student's source, country or course.
        showMessage(getString(R.string.Successful_registration));
        etName.setText("");
        etMobile.setText("");
        etEmergencyPhone.setText("");
        etRemarks.setText("");
        tvSource.setText("");
        selSourceData = null;
        tvAge.setText("");
        tvSex.setText("");
        smsCountry = null;
        tvSmsCountry.setText("");
        courseMap = null;
        mTvCourse.setText(" ");
    }

    @Override
    public void twoAdd(AddStudentDetailsUpdateQo qo, String mobile) {
        // The dialog is reused, but the listener is replaced on every call, so it always captures
        // the request of the current retry.
        if (null == alertDialog) {
            alertDialog = new RepeatTipsDialog(getActivity());
        }
        alertDialog.setMobile(qo.getMobile());

        alertDialog.setOnConfirmListener(new RepeatTipsDialog.DialogOnConfirmListener() {
            @Override
            public void onConfirm(String smsCode) {
                // Marks the retry as confirmed and attaches the entered code, then resubmits the
                // same filled request instead of reading the form again.
                qo.setTwiceSure("1");
                qo.setSmsCode(smsCode);
                mPresenter.addData(qo);
            }
        });
        alertDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_sex)
    void onClickSex() {
        selectSexDialog.show();
    }

    @OnClick(R.id.tv_course)
    void onClickSelectCourse() {
        // With no courses loaded, the tap only shows a message and never builds the dialog.
        if (courseList.size() == 0) {
            showMessage(getString(R.string.No_course_information));
            return;
        }

        // Built on the first tap that has courses, then reused with the same data and listener.
        if (courseDialog == null) {
            courseDialog = new SingleDialog(getActivity());
            courseDialog.setData(courseList);
            courseDialog.setOnSelectedListener(d -> {
                courseMap = d;
                mTvCourse.setText(courseMap.getTitle() + " ");
            });
        }

        courseDialog.show();
    }

    @OnClick(R.id.tv_sms_country)
    void onClickSmsCountry() {
        // The chosen country comes back as a SmsCountryUpdateEvent, handled in onMessageEvent, not
        // as an activity result.
        AppUtils.startActivity(this, SmsCountryActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SmsCountryUpdateEvent event) {
        // Events without a country are ignored; a phone code of "52" is shown as "+52 ".
        if (event.getSmsCountryListBean() != null) {
            smsCountry = event.getSmsCountryListBean();
            tvSmsCountry.setText("+" + smsCountry.getPhonecode() + " ");
        }
    }

    @Override
    public Activity getActivity() {
        return AddStudentActivity.this;
    }
}
