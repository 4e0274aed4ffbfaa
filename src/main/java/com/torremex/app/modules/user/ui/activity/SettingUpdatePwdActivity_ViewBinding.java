/*
 * Connects the layout views and click handlers to SettingUpdatePwdActivity. The constructor looks
 * up each view by id, stores it in the activity's fields, and routes clicks on submit, send-code
 * and back to the matching activity methods. The three clickable views are kept here so unbind can
 * remove their listeners and null the activity fields. A second unbind throws.
 */
package com.torremex.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class SettingUpdatePwdActivity_ViewBinding implements Unbinder {
  private SettingUpdatePwdActivity target;

  private View viewSubmit;

  private View viewSendCode;

  private View viewBack;

  @UiThread
  public SettingUpdatePwdActivity_ViewBinding(SettingUpdatePwdActivity target) {
    // Binding against the window's decor view means the layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUpdatePwdActivity_ViewBinding(final SettingUpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is missing or the
    // view has the wrong type.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtxtCode = Utils.findRequiredViewAsType(source, R.id.edtxt_code, "field 'mEdtxtCode'", EditText.class);
    target.tvPassTitle = Utils.findRequiredViewAsType(source, R.id.tv_pass_title, "field 'tvPassTitle'", TextView.class);
    target.mEdtxtPwd = Utils.findRequiredViewAsType(source, R.id.edtxt_pwd, "field 'mEdtxtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'submit'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // first one, so a quick double tap reaches submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mEdtxtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edtxt_confirm_pwd, "field 'mEdtxtConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_send_code, "method 'sendCode'");
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        // The clicked view is cast to TextView and passed on, so sendCode can disable it and write
        // the countdown into it.
        target.sendCode(Utils.castParam(p0, "doClick", 0, "sendCode", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onclickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingUpdatePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail fast instead of nulling the fields twice.
    this.target = null;

    target.mEdtPhone = null;
    target.mEdtxtCode = null;
    target.tvPassTitle = null;
    target.mEdtxtPwd = null;
    target.txtSubmit = null;
    target.mEdtxtConfirmPwd = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
