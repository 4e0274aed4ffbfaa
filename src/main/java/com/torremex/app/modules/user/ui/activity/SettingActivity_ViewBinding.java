/*
 * Connects SettingActivity's annotated view fields to views found under a root view and wires its
 * click rows to the matching handler methods. unbind reverses all of it. The one-argument
 * constructor uses the window's decor view as the root. Every clicked view is kept in its own
 * field so that unbind can later clear its listener. Both the logout row and the replace-account
 * row call logout.
 */
package com.torremex.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value means the bindings were already
   * released.
   */
  private SettingActivity target;

  private View view2131296750;

  private View view2131296730;

  private View view2131296760;

  private View view2131296718;

  private View view2131296707;

  private View view2131296727;

  private View view2131297392;

  private View view2131296759;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks up views from the whole window via the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is absent or has the wrong type. The quoted text
    // names the field in the error message.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvPassTxt = Utils.findRequiredViewAsType(source, R.id.tv_pass_txt, "field 'tvPassTxt'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.ll_switchedRoles, "field 'llSwitchedRoles' and method 'onClickSwitchedRoles'");
    target.llSwitchedRoles = Utils.castView(view, R.id.ll_switchedRoles, "field 'llSwitchedRoles'", LinearLayout.class);
    view2131296750 = view;
    // The debouncing listener suppresses rapid repeated clicks before calling the target handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchedRoles();
      }
    });
    target.tvLanguageSettings = Utils.findRequiredViewAsType(source, R.id.tv_language_settings, "field 'tvLanguageSettings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_language_settings, "method 'onclickLanguageSettings'");
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickLanguageSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_replace_pwd, "method 'replacePwd'");
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replacePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clean_cache, "method 'cleanCache'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'aboutus'");
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'feedback'");
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_logout, "method 'logout'");
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // Second view bound to the same logout handler.
    view = Utils.findRequiredView(source, R.id.lly_replace_account, "method 'logout'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views.
    target.tvCache = null;
    target.tvUserPhone = null;
    target.tvState = null;
    target.vLine = null;
    target.tvPassTxt = null;
    target.llSwitchedRoles = null;
    target.tvLanguageSettings = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
  }
}
