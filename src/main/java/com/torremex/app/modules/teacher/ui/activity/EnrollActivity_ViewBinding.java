/*
 * Connects an EnrollActivity to the views in its layout and sends taps on those views to the
 * activity's handler methods, then undoes all of it on unbind. The constructor looks up each
 * required view by resource id under a root view, casts it to the field's widget type and stores
 * it in the activity. For each tappable view it also keeps its own reference and attaches a
 * debouncing click listener that calls the matching activity method. unbind may run only once
 * after construction: it nulls the activity's fields, detaches every listener it attached and
 * drops the views it stored.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class EnrollActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is non-null from construction until unbind, and unbind uses null to
   * mean the bindings were already cleared.
   */
  private EnrollActivity target;

  /**
   * These view references exist only so unbind can detach the click listeners; rl_import_student
   * and tv_submit have no field in the activity, so these references are the only handle on them.
   */
  private View tvDateView;
  private View tvBirthdayView;
  private View tvCourseView;
  private View tvClassNameView;
  private View tvCardListView;
  private View tvDiscountListView;
  private View tvPayTypeListView;
  private View tvSexView;
  private View tvSourceView;
  private View tvSmsCountryView;
  private View rlImportStudentView;
  private View tvSubmitView;

  @UiThread
  public EnrollActivity_ViewBinding(EnrollActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollActivity_ViewBinding(final EnrollActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is missing under source; the
    // description names both the field and the handler, so the message says which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvdate' and method 'onClickSelectData'");
    // castView throws if the view found under tv_date is not a TextView, so a mismatch between the
    // layout and the field type fails here, at bind time.
    target.mTvdate = Utils.castView(view, R.id.tv_date, "field 'mTvdate'", TextView.class);
    tvDateView = view;
    // The debouncing listener ignores a click that arrives before the previous click's main-thread
    // post has re-enabled clicks, so a quick double tap opens the date picker once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectData();
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call; no reference is kept because unbind has no listener to remove from them.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.et_emergency_phone, "field 'mEtEmergencyPhone'", EditText.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    target.mEtTotalPay = Utils.findRequiredViewAsType(source, R.id.et_totalPay, "field 'mEtTotalPay'", EditText.class);
    // Same pattern as tv_date: a field and a handler on one view, so the view is looked up once,
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday' and method 'onClickSelectBirthday'");
    target.mTvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectBirthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'mTvCourse' and method 'onClickSelectCourse'");
    target.mTvCourse = Utils.castView(view, R.id.tv_course, "field 'mTvCourse'", TextView.class);
    tvCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectCourse();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_name, "field 'mTvClassName' and method 'onClickSelectClassName'");
    target.mTvClassName = Utils.castView(view, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    tvClassNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectClassName();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_list, "field 'mTvCardList' and method 'onClickSelectCardList'");
    target.mTvCardList = Utils.castView(view, R.id.tv_card_list, "field 'mTvCardList'", TextView.class);
    tvCardListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectCardList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discountList, "field 'mTvDiscountList' and method 'onClickSelectDiscountList'");
    target.mTvDiscountList = Utils.castView(view, R.id.tv_discountList, "field 'mTvDiscountList'", TextView.class);
    tvDiscountListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectDiscountList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payTypeList, "field 'mTvPayTypeList' and method 'onClickSelectPayTypeList'");
    target.mTvPayTypeList = Utils.castView(view, R.id.tv_payTypeList, "field 'mTvPayTypeList'", TextView.class);
    tvPayTypeListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectPayTypeList();
      }
    });
    // mllClass gets a field but no listener, so it is not stored here.
    target.mllClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'mllClass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'mTvSex' and method 'onClickSelectSex'");
    target.mTvSex = Utils.castView(view, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_source, "field 'tvSource' and method 'onClickSelectSource'");
    target.tvSource = Utils.castView(view, R.id.tv_source, "field 'tvSource'", TextView.class);
    tvSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectSource();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_country, "field 'tvSmsCountry' and method 'onClickSmsCountry'");
    target.tvSmsCountry = Utils.castView(view, R.id.tv_sms_country, "field 'tvSmsCountry'", TextView.class);
    tvSmsCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSmsCountry();
      }
    });
    // The import row has only a handler, no field in the activity, so the view is looked up
    // without a cast and kept only for unbind.
    view = Utils.findRequiredView(source, R.id.rl_import_student, "method 'onClickrlImportStudent'");
    rlImportStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickrlImportStudent();
      }
    });
    // The submit button also has no field; its taps go to target.submit() through the debouncer,
    // so a double tap submits once.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollActivity target = this.target;
    // A second unbind fails loudly here instead of dereferencing views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so a failure in the steps below still leaves
    // this binder marked as cleared.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds views after
    // unbind.
    target.mTvdate = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtEmergencyPhone = null;
    target.mEtRemarks = null;
    target.mEtTotalPay = null;
    target.mTvBirthday = null;
    target.mTvCourse = null;
    target.mTvClassName = null;
    target.mTvCardList = null;
    target.mTvDiscountList = null;
    target.mTvPayTypeList = null;
    target.mllClass = null;
    target.mTvSex = null;
    target.tvSource = null;
    target.tvSmsCountry = null;

    // Removing each listener drops the anonymous listeners that captured the activity, so a view
    // that outlives the binding can no longer call its handlers; the field is then nulled so this
    // binder does not keep the view.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvClassNameView.setOnClickListener(null);
    tvClassNameView = null;
    tvCardListView.setOnClickListener(null);
    tvCardListView = null;
    tvDiscountListView.setOnClickListener(null);
    tvDiscountListView = null;
    tvPayTypeListView.setOnClickListener(null);
    tvPayTypeListView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvSourceView.setOnClickListener(null);
    tvSourceView = null;
    tvSmsCountryView.setOnClickListener(null);
    tvSmsCountryView = null;
    rlImportStudentView.setOnClickListener(null);
    rlImportStudentView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
