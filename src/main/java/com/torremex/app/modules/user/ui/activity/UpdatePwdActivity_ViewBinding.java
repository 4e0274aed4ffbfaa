/*
 * Binds the password-reset screen's views and clicks. The constructor finds the four EditText
 * fields by id, checks their type, and assigns them to the activity. It also attaches debouncing
 * click listeners for the send-code and submit buttons. unbind nulls those activity fields and
 * detaches both listeners, after checking it has not already run.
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

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  private View view2131231126;

  private View view2131231130;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not an EditText, so a
    // layout mismatch shows up at bind time.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtxtCode = Utils.findRequiredViewAsType(source, R.id.edtxt_code, "field 'mEdtxtCode'", EditText.class);
    target.mEdtxtPwd = Utils.findRequiredViewAsType(source, R.id.edtxt_pwd, "field 'mEdtxtPwd'", EditText.class);
    target.mEdtxtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edtxt_confirm_pwd, "field 'mEdtxtConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_send_code, "method 'sendCode'");
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView so sendCode can change that same button's text and
        // enabled state during the countdown.
        target.sendCode(Utils.castParam(p0, "doClick", 0, "sendCode", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'submit'");
    view2131231130 = view;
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
    // The target is copied to a local variable before the field is cleared, so its view fields can
    // still be set to null below.
    UpdatePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhone = null;
    target.mEdtxtCode = null;
    target.mEdtxtPwd = null;
    target.mEdtxtConfirmPwd = null;

    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
  }
}
