/*
 * Runs the student enrollment screen, a form that collects a student's details, a course and
 * class, a card package, a discount, a payment type, a source and dates, then sends them as an
 * EnrollAddQo to the injected presenter. initData asks the presenter for lookup data, which comes
 * back through updateData and fills the lists behind the pick dialogs. Picking a card or a
 * discount recomputes the paid amount from the shared price and discount fields. EventBus events
 * from the student list and country screens fill the student fields and the phone area code.
 * addSuccess and twoAdd handle the reply to a submit.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.base.ResultData;
import com.torremex.app.event.EnrollUpdateEvent;
import com.torremex.app.event.SmsCountryUpdateEvent;
import com.torremex.app.modules.teacher.contract.EnrollContract;
import com.torremex.app.modules.teacher.di.component.DaggerEnrollComponent;
import com.torremex.app.modules.teacher.di.module.EnrollModule;
import com.torremex.app.modules.teacher.entity.EnrollEntity;
import com.torremex.app.modules.teacher.entity.qo.EnrollAddQo;
import com.torremex.app.modules.teacher.presenter.EnrollPresenter;
import com.torremex.app.modules.teacher.ui.dialog.SelectCardTypeDialog;
import com.torremex.app.modules.user.entity.SmsCountryEntity;
import com.torremex.app.modules.user.ui.activity.SmsCountryActivity;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.widget.dialog.RepeatTipsDialog;
import com.torremex.app.widget.dialog.SelectSexDialog;
import com.torremex.app.widget.dialog.single.NewSingleResidDialog;
import com.torremex.app.widget.dialog.single.SingleDialog;
import com.torremex.app.widget.dialog.single.SingleItemEntity;
import com.torremex.app.widget.dialog.single.SingleItemResidEntity;
import com.torremex.app.widget.timepicker.CustomDatePicker;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the EnrollContract.View for EnrollPresenter; mPresenter is available only after
 * setupActivityComponent has injected it.
 */
public class EnrollActivity extends BaseToolbarActivity<EnrollPresenter> implements EnrollContract.View {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_emergency_phone)
    EditText mEtEmergencyPhone;
    @BindView(R.id.et_totalPay)
    EditText mEtTotalPay;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_course)
    TextView mTvCourse;
    @BindView(R.id.ll_class)
    LinearLayout mllClass;
    @BindView(R.id.tv_class_name)
    TextView mTvClassName;
    @BindView(R.id.tv_card_list)
    TextView mTvCardList;
    @BindView(R.id.tv_discountList)
    TextView mTvDiscountList;
    @BindView(R.id.tv_payTypeList)
    TextView mTvPayTypeList;
    @BindView(R.id.tv_sms_country)
    TextView tvSmsCountry;

    private SingleDialog courseDialog;
    private SingleDialog classDialog;
    private SelectCardTypeDialog cardDialog;
    private SingleDialog discountDialog;
    private SingleDialog payTypeDialog;
    @BindView(R.id.tv_date)
    TextView mTvdate;
    @BindView(R.id.tv_source)
    TextView tvSource;

    /**
     * The editable fields whose soft keyboard submit hides before it validates anything.
     */
    private List<View> viewList = new ArrayList<>();
    private CustomDatePicker birthDayTimePicker;
    private CustomDatePicker startDateDayTimePicker;
    private SelectSexDialog selectSexDialog;
    /**
     * The current time captured in initView; it caps the birthday picker's range and seeds the
     * start-date picker when no date is chosen yet.
     */
    private String defaultTime;
    private NewSingleResidDialog singleSourceDialog;
    private List<SingleItemResidEntity> sourceList = new ArrayList<>();
    /**
     * The lookup lists below stay null until updateData fills them, and each click handler shows a
     * "no information" message while its list is null.
     */
    private List<EnrollEntity.CardTypeListBean> cardList;
    private List<SingleItemEntity> courseList;
    private List<SingleItemEntity> classList;
    private List<SingleItemEntity> discountList;
    private List<SingleItemEntity> payTypeList;
    /**
     * Starts as an empty bean rather than null, so submit's cardMap != null checks pass even
     * before a card is picked and the id and name come from this bean's getters.
     */
    private EnrollEntity.CardTypeListBean.CardListBean cardMap = new EnrollEntity.CardTypeListBean.CardListBean();
    /**
     * The current selections; null means nothing is chosen, and submit turns each missing id or
     * name into an empty string.
     */
    private SingleItemEntity classMap = null;
    private SingleItemEntity courseMap = null;
    private SingleItemEntity discountMap = null;
    private SingleItemEntity payTypeMap = null;
    private SingleItemResidEntity selSourceData = null;
    /**
     * Built by each submit and kept so that addSuccess can add the returned member id and hand the
     * same object to the success screen.
     */
    private EnrollAddQo enrollAddQo;
    /**
     * Set only when a student is imported through EnrollUpdateEvent; otherwise submit sends null.
     */
    private String userId;
    /**
     * The country picked on SmsCountryActivity; its phone code becomes the request's area.
     */
    private SmsCountryEntity.SmsCountryListBean smsCountry;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects the presenter,
        // which initData then uses.
        DaggerEnrollComponent
                .builder()
                .appComponent(appComponent)
                .enrollModule(new EnrollModule(EnrollActivity.this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Only these five inputs are passed to hideSoftKeyboard in submit.
        viewList.add(mEtName);
        viewList.add(mEtPhone);
        viewList.add(mEtEmergencyPhone);
        viewList.add(mEtRemarks);
        viewList.add(mEtTotalPay);

        // Formatted with the same "yyyy-MM-dd HH:mm" pattern as the picker bounds below, so it can
        // serve as a bound and as a start value.
        defaultTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // The birthday picker allows times from 1940-01-01 01:01 up to the moment the screen
        // opened; with the time part hidden, the label holds a date that the click handler and
        // submit later extend with a fixed time of day.
        birthDayTimePicker = new CustomDatePicker(this, getString(R.string.Please_select_time), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                mTvBirthday.setText(time);
            }
        }, "1940-01-01 01:01", defaultTime);
        birthDayTimePicker.showSpecificTime(false);
        birthDayTimePicker.setIsLoop(true);

        // The start-date picker uses a fixed range that does not depend on the current time.
        startDateDayTimePicker = new CustomDatePicker(this, getString(R.string.Please_select_time), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                mTvdate.setText(time);
            }
        }, "2015-01-01 01:01", "2049-12-31 01:01");
        startDateDayTimePicker.showSpecificTime(false);
        startDateDayTimePicker.setIsLoop(true);

        // Eight fixed source options; the string id ("1" to "8") is sent as dataFrom, and the
        // resource id is what the source label shows.
        sourceList.add(new SingleItemResidEntity("1", R.string.data_source_1));
        sourceList.add(new SingleItemResidEntity("2", R.string.data_source_2));
        sourceList.add(new SingleItemResidEntity("3", R.string.data_source_3));
        sourceList.add(new SingleItemResidEntity("4", R.string.data_source_4));
        sourceList.add(new SingleItemResidEntity("5", R.string.data_source_5));
        sourceList.add(new SingleItemResidEntity("6", R.string.data_source_6));
        sourceList.add(new SingleItemResidEntity("7", R.string.data_source_7));
        sourceList.add(new SingleItemResidEntity("8", R.string.data_source_8));

        // Registration is needed for both @Subscribe methods and is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts loading the course, card, discount and pay-type lists that come back through
        // updateData.
        mPresenter.requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * An event carrying a student fills name, mobile and remarks and keeps the userId for submit;
     * an event without a student closes the screen only when its back flag is true, and the null
     * check avoids unboxing a null Boolean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnrollUpdateEvent updateEvent) {
        if (updateEvent.getStudentBean() != null) {
            mEtName.setText(updateEvent.getStudentBean().getName());
            mEtPhone.setText(updateEvent.getStudentBean().getMobile());
            mEtRemarks.setText(updateEvent.getStudentBean().getRemarks());
            userId = updateEvent.getStudentBean().getUserId();
        } else if (updateEvent.getBack() != null && updateEvent.getBack()) {
            finish();
        }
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

    /**
     * Adds the member id returned for the new enrollment to the request object from the last
     * submit and opens EnrollSuccessActivity with it under the "EnrollObj" extra.
     */
    @Override
    public void addSuccess(String memberId) {
        Intent intent = new Intent(this, EnrollSuccessActivity.class);
        enrollAddQo.setUserId(memberId);
        intent.putExtra("EnrollObj", enrollAddQo);
        AppUtils.startActivity(this, intent);
    }

    @Override
    public void updateData(ResultData<EnrollEntity> entity) {
        // With no data every list keeps its earlier value, or stays null.
        if (entity.getData() == null) {
            return;
        }
        //卡类型列表
        if (entity.getData().getCardTypeList() != null) {
            // A fresh copy is made, so the screen does not keep the response's list object.
            cardList = new ArrayList<>();
            cardList.addAll(entity.getData().getCardTypeList());
        }

        //课程班级
        if (entity.getData().getCourseList() != null) {
            courseList = new ArrayList<>();
            for (EnrollEntity.CourseListBean item : entity.getData().getCourseList()) {
                // The course's class list is stored as the item's obj; the course dialog's
                // listener reads it back to build classList.
                SingleItemEntity sItem = new SingleItemEntity(item.getId(), item.getName(), item.getClassList());
                courseList.add(sItem);
            }
        }

        //优惠信息
        discountList = new ArrayList<>();
        SingleItemEntity noDiscountItem = new SingleItemEntity("", getString(R.string.No_discount));
        discountList.add(noDiscountItem);
        if (entity.getData().getDiscountList() != null) {
            for (EnrollEntity.DiscountListBean item : entity.getData().getDiscountList()) {
                SingleItemEntity sItem = new SingleItemEntity(item.getId(), item.getName(), item);
                discountList.add(sItem);
            }
        }

        //支付类型
        if (entity.getData().getPayTypeList() != null) {
            payTypeList = new ArrayList<>();
            for (EnrollEntity.PayTypeListBean item : entity.getData().getPayTypeList()) {
                // The pay type's value becomes the item id sent as payType, and its label becomes
                // the title shown and sent as payTypeName.
                SingleItemEntity sItem = new SingleItemEntity(item.getValue(), item.getLabel(), null);
                payTypeList.add(sItem);
            }
        }
    }

    /**
     * Created on first use and reused for later repeat prompts.
     */
    private RepeatTipsDialog alertDialog;
    @Override
    public void twoAdd(EnrollAddQo qo, String messge) {
        if (alertDialog == null) {
            alertDialog = new RepeatTipsDialog(getActivity());
        }
        alertDialog.setMobile(qo.getMobile());
        alertDialog.setOnConfirmListener(new RepeatTipsDialog.DialogOnConfirmListener() {
            @Override
            public void onConfirm(String smsCode) {
                qo.setTwiceSure("1");
                qo.setSmsCode(smsCode);
                mPresenter.addData(qo);
            }
        });
        alertDialog.show();
    }

    @OnClick({R.id.ll_import_student})
    void onClickrlImportStudent() {
        // Type 1 opens the student list for import, unlike type 0 from the menu; the chosen
        // student returns through EnrollUpdateEvent.
        Intent intent = new Intent(this, EnrollStudentListActivity.class);
        intent.putExtra("type", 1);
        AppUtils.startActivity(this, intent);
    }

    @OnClick({R.id.ll_birthday})
    void onClickSelectBirthday() {
        // The label holds a date only, so " 01:01" is added to match the picker's "yyyy-MM-dd
        // HH:mm" format; with no birthday yet the picker opens at 2000-01-01 01:01.
        String timestamp = mTvBirthday.getText().toString();
        if (TextUtils.isEmpty(timestamp)) {
            timestamp = "2000-01-01 01:01";
        } else {
            timestamp = timestamp + " 01:01";
        }
        birthDayTimePicker.show(timestamp);
    }

    @OnClick({R.id.ll_date_left})
    void onClickSelectData() {
        // With no date chosen the picker opens at the screen's start time; otherwise the stored
        // date gets the same fixed " 01:01" suffix.
        String timestamp = mTvdate.getText().toString();
        if (TextUtils.isEmpty(timestamp)) {
            timestamp = defaultTime;
        } else {
            timestamp = timestamp + " 01:01";
        }
        startDateDayTimePicker.show(timestamp);
    }

    @OnClick({R.id.ll_sex})
    void onClickSelectSex() {
        if (selectSexDialog == null) {
            selectSexDialog = new SelectSexDialog(this);
            // The label gets a trailing space, which submit removes with trim before sending the
            // sex.
            selectSexDialog.setOnDialogOnConfirmListener(sex -> mTvSex.setText(sex + " "));
        }
        selectSexDialog.show();
    }

    @OnClick({R.id.ll_course})
    void onClickSelectCourse() {
        if (courseList == null) {
            showMessage(getString(R.string.No_course_information));
            return;
        }
        // The dialog is built once with the course list present on first open and keeps that list
        // on later opens.
        if (courseDialog == null) {
            courseDialog = new SingleDialog(getActivity());
            courseDialog.setData(courseList);
            courseDialog.setOnSelectedListener(courseMap -> {
                this.courseMap = courseMap;
                mTvCourse.setText(this.courseMap.getTitle() + " ");
                // A new course hides the class row, clears the chosen class and resets its label
                // to the "not shifting" placeholder, so a class from the old course is never sent.
                mllClass.setVisibility(View.GONE);

                //清空班级数据
                classMap = null;
                mTvClassName.setText(getString(R.string.Temporarily_not_shifting) + " ");
                //加载所属班级列表
                if (this.courseMap.getObj() != null) {
                    List<EnrollEntity.CourseListBean.ClassListBean> list = (List<EnrollEntity.CourseListBean.ClassListBean>) this.courseMap.getObj();
                    classList = new ArrayList<>();
                    // The placeholder item uses the placeholder text as both id and title; the
                    // class listener compares the id against it to detect "no class".
                    SingleItemEntity item = new SingleItemEntity(getString(R.string.Temporarily_not_shifting), getString(R.string.Temporarily_not_shifting));
                    classList.add(item);
                    if (list != null && list.size() > 0) {
                        // The class row is shown only when the course has at least one class;
                        // otherwise classList holds just the placeholder.
                        mllClass.setVisibility(View.VISIBLE);
                        for (EnrollEntity.CourseListBean.ClassListBean cItem : list) {
                            SingleItemEntity sItem = new SingleItemEntity(cItem.getId(), cItem.getName());
                            classList.add(sItem);
                        }
                    }
                }
                // An already built class dialog gets the new list; a dialog not yet built picks up
                // classList when it is first opened.
                if (classDialog != null) {
                    classDialog.setData(classList);
                }
            });
        }
        courseDialog.show();
    }

    @OnClick({R.id.ll_class_name})
    void onClickSelectClassName() {
        // Null before any course with a class list is chosen.
        if (classList == null || classList.size() == 0) {
            showMessage(getString(R.string.There_is_no_class_information_for_this_course));
            return;
        }
        if (classDialog == null) {
            classDialog = new SingleDialog(this);
            classDialog.setData(classList);
            classDialog.setOnSelectedListener(classMap -> {
                this.classMap = classMap;
                mTvClassName.setText(classMap.getTitle() + " ");
                // Choosing the placeholder shows its text but sets classMap to null, so submit
                // sends empty class id and name.
                if (getString(R.string.Temporarily_not_shifting).equals(classMap.getId())) {
                    this.classMap = null;
                }
            });
        }
        classDialog.show();
    }

    @OnClick({R.id.ll_card_list})
    void onClickSelectCardList() {
        if (cardList == null) {
            showMessage(getString(R.string.No_package_information));
            return;
        }
        if (cardDialog == null) {
            cardDialog = new SelectCardTypeDialog(this);
            cardDialog.setData(cardList);
            cardDialog.setOnDialogConfirmListener(cardMap -> {
                this.cardMap = cardMap;
                mTvCardList.setText(this.cardMap.getName() + " ");
                // Parses the card's price text into the shared price field; a text that is not a
                // number makes parseDouble throw.
                price = Double.parseDouble(this.cardMap.getPrice());
                // Applies the current discount to the new price: type "1" subtracts, any other
                // type multiplies. For example, price 100 with type "1" value 20 gives 80.00, and
                // with another type value 0.8 also gives 80.00.
                if (discountMap != null && discountMap.getObj() != null && ((EnrollEntity.DiscountListBean) discountMap.getObj()).getType() != null) {
                    EnrollEntity.DiscountListBean entity = (EnrollEntity.DiscountListBean) discountMap.getObj();
                    String discountType = entity.getType();
                    discountValue = entity.getDiscountValue();
                    if ("1".equals(discountType)) {
                        discountValue = this.price - discountValue;
                    } else {
                        discountValue = this.price * discountValue;
                    }
                    // Negative results are shown as 0.00, and the amount always has two decimals
                    // with a US locale, so the separator is a dot.
                    mEtTotalPay.setText(String.format(Locale.US, "%.2f", (discountValue < 0) ? 0 : discountValue));
                } else {
                    mEtTotalPay.setText(String.format(Locale.US, "%.2f", (this.price < 0) ? 0 : price));
                }
            });
        }
        cardDialog.show();
    }

    /**
     * price is the last chosen card's price (0 until a card is chosen), discountValue the last
     * computed amount, and discount the last chosen discount bean.
     */
    private double price = 0;
    private double discountValue = 0;
    private EnrollEntity.DiscountListBean discount = null;

    @OnClick({R.id.ll_discountList})
    void onClickSelectDiscountList() {
        if (discountList == null) {
            showMessage(getString(R.string.No_special_offers));
            return;
        }
        if (discountDialog == null) {
            discountDialog = new SingleDialog(this);
            discountDialog.setData(discountList);
            discountDialog.setOnSelectedListener(discountMap -> {
                this.discountMap = discountMap;
                mTvDiscountList.setText(discountMap.getTitle() + " ");
                // The "No discount" entry (empty id) resets the amount to the card price, but only
                // when the amount field already has text.
                if ("".equals(discountMap.getId()) && !TextUtils.isEmpty(mEtTotalPay.getText())) {
                    discount = null;
                    discountValue = price;
                    mEtTotalPay.setText(String.format(Locale.US, "%.2f", (discountValue < 0) ? 0 : discountValue));
                } else {
                    this.discount = (EnrollEntity.DiscountListBean) this.discountMap.getObj();
                    // Recomputes only when a card price is known and the chosen entry carries a
                    // discount bean, using the same rule as the card listener: for price 50 and
                    // type "1" value 60 the result is -10, shown as 0.00.
                    if (price != 0 && (discount != null)) {
                        if ("1".equals(this.discount.getType())) {
                            discountValue = price - discount.getDiscountValue();
                        } else {
                            discountValue = price * discount.getDiscountValue();
                        }
                        mEtTotalPay.setText(String.format(Locale.US, "%.2f", (discountValue < 0) ? 0 : discountValue));
                    }
                }
            });
        }
        discountDialog.show();
    }

    @OnClick({R.id.ll_payTypeList})
    void onClickSelectPayTypeList() {
        // Null until updateData has received a pay-type list.
        if (payTypeList == null) {
            showMessage(getString(R.string.No_payment_method_information));
            return;
        }
        if (payTypeDialog == null) {
            payTypeDialog = new SingleDialog(this);
            payTypeDialog.setData(payTypeList);
            payTypeDialog.setOnSelectedListener(payTypeMap -> {
                this.payTypeMap = payTypeMap;
                mTvPayTypeList.setText(payTypeMap.getTitle() + " ");
            });
        }
        payTypeDialog.show();
    }

    @OnClick({R.id.ll_source})
    void onClickSelectSource() {
        if (singleSourceDialog == null) {
            singleSourceDialog = new NewSingleResidDialog(getActivity());
            singleSourceDialog.setData(sourceList);
            singleSourceDialog.setOnSelectedListener(selSourceData -> {
                this.selSourceData = selSourceData;
                // getResid returns the string resource id from sourceList, so the label shows the
                // localized source name.
                tvSource.setText(selSourceData.getResid());
            });
        }
        singleSourceDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_enroll_student_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu action opens the student list with type 0, unlike the import row, which uses
        // type 1.
        if (item.getItemId() == R.id.action_student_list) {
            Intent intent = new Intent(this, EnrollStudentListActivity.class);
            intent.putExtra("type", 0);
            AppUtils.startActivity(this, intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.tv_submit})
    void submit() {
        // The keyboard is hidden even when validation then fails.
        DeviceUtils.hideSoftKeyboard(EnrollActivity.this, viewList);
        // Checks run in order and stop at the first missing field, showing one message; the phone
        // must be digits only, so a leading "+" or spaces fail.
        if (TextUtils.isEmpty(mEtName.getText())) {
            showMessage(getString(R.string.Please_enter_the_student_name));
            return;
        }
        if (TextUtils.isEmpty(mEtPhone.getText()) || !TextUtils.isDigitsOnly(mEtPhone.getText())) {
            showMessage(getString(R.string.please_enter_the_correct_phone_number));
            return;
        }
        if (TextUtils.isEmpty(mTvSex.getText())) {
            showMessage(getString(R.string.Please_select_gender));
            return;
        }
        if (TextUtils.isEmpty(mTvCourse.getText())) {
            showMessage(getString(R.string.Please_select_a_course));
            return;
        }
        if (TextUtils.isEmpty(mTvCardList.getText())) {
            showMessage(getString(R.string.Please_select_a_package));
            return;
        }
        if (TextUtils.isEmpty(mTvdate.getText())) {
            showMessage(getString(R.string.Please_select_the_effective_time));
            return;
        }
        if (TextUtils.isEmpty(mEtTotalPay.getText())) {
            showMessage(getString(R.string.The_paid_amount_cannot_be_empty));
            return;
        }
        if (TextUtils.isEmpty(mTvPayTypeList.getText())) {
            showMessage(getString(R.string.Please_select_a_payment_method));
            return;
        }

        // Each submit builds a new request, so a second submit replaces the object that addSuccess
        // would use.
        enrollAddQo = new EnrollAddQo();
        // Missing ids are sent as empty strings rather than left unset.
        enrollAddQo.setCardId((cardMap != null && cardMap.getId() != null) ? cardMap.getId() : "");
        enrollAddQo.setClassId((classMap != null && classMap.getId() != null) ? classMap.getId() : "");
        enrollAddQo.setCourseId((courseMap != null && courseMap.getId() != null) ? courseMap.getId() : "");
        enrollAddQo.setDiscountId((discountMap != null && discountMap.getId() != null) ? discountMap.getId() : "");
        enrollAddQo.setPayType((payTypeMap != null && payTypeMap.getId() != null) ? payTypeMap.getId() : "");

        //公司id
        String companyId = DataHelper.getStringSF(getActivity(), "COMPANY_ID");
        if (companyId != null) {
            enrollAddQo.setCompanyId(companyId);
        }

        enrollAddQo.setEmergencyPhone(mEtEmergencyPhone.getText().toString());
        enrollAddQo.setMobile(mEtPhone.getText().toString());
        enrollAddQo.setName(mEtName.getText().toString());
        enrollAddQo.setRemarks(mEtRemarks.getText().toString());
        enrollAddQo.setSex(mTvSex.getText().toString().trim());

        //区号
        if (smsCountry != null) {
            // The area code is set only after a country has been picked on SmsCountryActivity.
            enrollAddQo.setArea(smsCountry.getPhonecode());
        }


        //添加生效时间数据
        if (!TextUtils.isEmpty(mTvdate.getText().toString())) {
            // The date label gets a fixed 01:01:01 time and is sent as a millisecond timestamp
            // string, while the raw date text goes in data.
            Date startDate_ = DateUtils.getDate(mTvdate.getText().toString() + " 01:01:01", "yyyy-MM-dd HH:mm:ss");
            enrollAddQo.setStartDate((startDate_.getTime()) + "");
            enrollAddQo.setData(mTvdate.getText().toString());
        }

        //是否有生日
        if (!TextUtils.isEmpty(mTvBirthday.getText().toString())) {
            // The birthday is optional and, when set, converted the same way as the start date.
            Date startDate_ = DateUtils.getDate(mTvBirthday.getText().toString() + " 01:01:01", "yyyy-MM-dd HH:mm:ss");
            //时间戳转成毫秒
            enrollAddQo.setBirthday((startDate_.getTime()) + "");
        }
        enrollAddQo.setTotalPay(mEtTotalPay.getText().toString());
        // Null unless a student was imported through EnrollUpdateEvent.
        enrollAddQo.setUserId(userId);
        enrollAddQo.setCardName((cardMap != null && cardMap.getName() != null) ? cardMap.getName() : "");
        enrollAddQo.setClassName((classMap != null && classMap.getTitle() != null) ? classMap.getTitle() : "");
        enrollAddQo.setCourseName((courseMap != null && courseMap.getTitle() != null) ? courseMap.getTitle() : "");
        enrollAddQo.setDiscountName((discountMap != null && discountMap.getTitle() != null) ? discountMap.getTitle() : "");
        enrollAddQo.setPayTypeName((payTypeMap != null && payTypeMap.getTitle() != null) ? payTypeMap.getTitle() : "");
        // dataFrom is null when no source was picked, unlike the other ids, which fall back to
        // empty strings.
        enrollAddQo.setDataFrom(selSourceData == null ? null : selSourceData.getId());

        // The result comes back through this view's callbacks, such as addSuccess or twoAdd.
        mPresenter.addData(enrollAddQo);
    }

    @OnClick({R.id.ll_sms_country})
    void onClickSmsCountry() {
        // The chosen country comes back as an SmsCountryUpdateEvent, not as an activity result.
        AppUtils.startActivity(this, SmsCountryActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SmsCountryUpdateEvent smsCountryUpdateEvent) {
        // Events without a country are ignored; otherwise the label shows the code as "+code " and
        // smsCountry supplies the area on the next submit.
        if (smsCountryUpdateEvent.getSmsCountryListBean() != null) {
            smsCountry = smsCountryUpdateEvent.getSmsCountryListBean();
            tvSmsCountry.setText("+" + smsCountry.getPhonecode() + " ");
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        // The layout whose views the @BindView fields above refer to.
        return R.layout.activity_enroll;
    }
}
