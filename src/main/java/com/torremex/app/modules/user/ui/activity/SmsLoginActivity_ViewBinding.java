/*
 * Connects SmsLoginActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each required view, assigns the four fields and installs debouncing
 * listeners that call the matching activity method. It keeps every clicked view so that unbind can
 * detach it. unbind clears the fields and listeners and may be called only once.
 */
package com.torremex.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class SmsLoginActivity_ViewBinding implements Unbinder {
  private SmsLoginActivity target;

  private View submitView;

  private View sendCodeView;

  private View passLoginView;

  private View protocolView;

  private View serviceAgreementView;

  private View smsCountryView;

  @UiThread
  public SmsLoginActivity_ViewBinding(SmsLoginActivity target) {
    // Searches from the window's decor view, so each id may sit anywhere in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsLoginActivity_ViewBinding(final SmsLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.tvSmsCountry = Utils.findRequiredViewAsType(source, R.id.tv_sms_country, "field 'tvSmsCountry'", TextView.class);
    target.mEdtxtCode = Utils.findRequiredViewAsType(source, R.id.edtxt_code, "field 'mEdtxtCode'", EditText.class);
    // txt_submit serves both the txtSubmit field and the submit click, so it is found once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'submit'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", Button.class);
    submitView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls submit only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_send_code, "method 'sendCode'");
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView before passing it on, since
        // sendCode drives its countdown text.
        target.sendCode(Utils.castParam(p0, "doClick", 0, "sendCode", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pass_login, "method 'oncCickPassLogin'");
    passLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncCickPassLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onclickProtocol'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serviceagreement, "method 'onclickServiceAgreement'");
    serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickServiceAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sms_country, "method 'onClickSmsCountry'");
    smsCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSmsCountry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsLoginActivity target = this.target;
    // A second call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhone = null;
    target.tvSmsCountry = null;
    target.mEdtxtCode = null;
    target.txtSubmit = null;

    // Removing each listener drops the reference the view holds back to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    passLoginView.setOnClickListener(null);
    passLoginView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
    smsCountryView.setOnClickListener(null);
    smsCountryView = null;
  }
}
