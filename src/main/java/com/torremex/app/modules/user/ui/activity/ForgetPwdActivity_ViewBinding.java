/*
 * Connects a ForgetPwdActivity to its layout: the constructor finds each required view, stores it
 * in the activity's fields and attaches click listeners that call the activity's handler methods,
 * and unbind undoes all of it. The binding keeps the activity and every clicked view in its own
 * fields so that unbind can detach the listeners later. It must be built after the activity's
 * layout is set, and unbound at most once. Lookups go through ButterKnife's Utils, which throws
 * when a required view is absent or has the wrong type, naming the field or method in the message.
 */
package com.torremex.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a second unbind call detects that null.
   */
  private ForgetPwdActivity target;

  /**
   * This field and the six below hold the views that got click listeners, so unbind can remove
   * those listeners later.
   */
  private View view2131297404;

  private View view2131297378;

  private View view2131296669;

  private View view2131297398;

  private View view2131297391;

  private View view2131296606;

  private View view2131296749;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Views used only as fields are looked up first; findRequiredViewAsType throws if the id is
    // not under source or the view is not the requested class.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtxtCode = Utils.findRequiredViewAsType(source, R.id.edtxt_code, "field 'mEdtxtCode'", EditText.class);
    target.tvSmsCountry = Utils.findRequiredViewAsType(source, R.id.tv_sms_country, "field 'tvSmsCountry'", TextView.class);
    target.mEdtxtPwd = Utils.findRequiredViewAsType(source, R.id.edtxt_pwd, "field 'mEdtxtPwd'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, kept for
    // unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onClickSubmit'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", Button.class);
    view2131297404 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous click is
    // still pending, so a quick double tap calls onClickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confim, "field 'txtConfim' and method 'onClickConfim'");
    target.txtConfim = Utils.castView(view, R.id.txt_confim, "field 'txtConfim'", Button.class);
    view2131297378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfim();
      }
    });
    // The password icon is both a field and the trigger for btnUserPassword.
    view = Utils.findRequiredView(source, R.id.iv_user_password, "field 'ivUserPassword' and method 'btnUserPassword'");
    target.ivUserPassword = Utils.castView(view, R.id.iv_user_password, "field 'ivUserPassword'", ImageView.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUserPassword();
      }
    });
    // Views bound only for clicks get no field in the activity, so the binding's field is the only
    // reference unbind can use.
    view = Utils.findRequiredView(source, R.id.txt_send_code, "method 'sendCode'");
    view2131297398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // sendCode receives the clicked view typed as TextView; castParam throws if the clicked
        // view is some other class.
        target.sendCode(Utils.castParam(p0, "doClick", 0, "sendCode", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login, "method 'onClickLogin'");
    view2131297391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onclickBack'");
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sms_country, "method 'onClickSmsCountry'");
    view2131296749 = view;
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
    ForgetPwdActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer point into the old view tree.
    target.mEdtPhone = null;
    target.mEdtxtCode = null;
    target.tvSmsCountry = null;
    target.mEdtxtPwd = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.txtSubmit = null;
    target.txtConfim = null;
    target.ivUserPassword = null;

    // Removing each listener drops the anonymous class that holds the activity through the final
    // target parameter; nulling the field then lets the view go.
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297378.setOnClickListener(null);
    view2131297378 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131297398.setOnClickListener(null);
    view2131297398 = null;
    view2131297391.setOnClickListener(null);
    view2131297391 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
  }
}
