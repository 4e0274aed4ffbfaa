/*
 * Connects LoginActivity to its login layout with Butter Knife. The constructor finds each
 * required view by id, stores the inputs, the button and the icon in the activity's fields, and
 * attaches debounced click listeners that call the activity's handlers. unbind undoes both steps
 * and can run only once per binding; afterwards the activity's view fields are null.
 */
package com.torremex.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

/**
 * Binds the views and clicks of LoginActivity to its layout.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewIvUserPassword;

  private View viewBtnLogin;

  private View viewTxtRegister;

  private View viewTvForgotPassword;

  private View viewTxtPrivacy;

  private View viewTxtService;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; each findRequired lookup throws when its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method in the exception message when the view is missing
    // or has the wrong type.
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edtUserName'", EditText.class);
    target.edtUserPassword = Utils.findRequiredViewAsType(source, R.id.edit_user_password, "field 'edtUserPassword'", EditText.class);
    // btn_login is both stored as txtSubmit and given the btnLogin1 listener, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'txtSubmit' and method 'btnLogin1'");
    target.txtSubmit = Utils.castView(view, R.id.btn_login, "field 'txtSubmit'", Button.class);
    // The view is also kept here so that unbind can remove its listener.
    viewBtnLogin = view;
    // Butter Knife's debouncing drops a click that arrives before a previous one has been handled,
    // so a fast double tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLogin1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_password, "field 'ivUserPassword' and method 'btnUserPassword'");
    target.ivUserPassword = Utils.castView(view, R.id.iv_user_password, "field 'ivUserPassword'", ImageView.class);
    viewIvUserPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUserPassword();
      }
    });
    // The register, forgot-password, privacy and service texts have no activity field; only their
    // listeners are wired.
    view = Utils.findRequiredView(source, R.id.txt_register, "method 'onClickRegister'");
    viewTxtRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onClickForgotPassword'");
    viewTvForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_privacy, "method 'onclickProtocol'");
    viewTxtPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_service, "method 'onclickServiceAgreement'");
    viewTxtService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickServiceAgreement();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserName = null;
    target.edtUserPassword = null;
    target.txtSubmit = null;
    target.ivUserPassword = null;

    // Removing each listener drops the views' references to the anonymous listeners, which capture
    // the activity.
    viewIvUserPassword.setOnClickListener(null);
    viewIvUserPassword = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;

    viewTxtRegister.setOnClickListener(null);
    viewTxtRegister = null;

    viewTvForgotPassword.setOnClickListener(null);
    viewTvForgotPassword = null;

    viewTxtPrivacy.setOnClickListener(null);
    viewTxtPrivacy = null;

    viewTxtService.setOnClickListener(null);
    viewTxtService = null;
  }
}
