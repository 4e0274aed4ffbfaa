/*
 * Binds LeaveApplyActivity's fields to views under a given root and attaches click handlers:
 * tv_reason and ll_sel_reason both call onClickSelReason, and tv_submit calls submit. The views
 * that carry listeners are kept in fields so unbind can detach the listeners. unbind then drops
 * every reference, after which the binding cannot be reused.
 */
package com.torremex.app.modules.add.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class LeaveApplyActivity_ViewBinding implements Unbinder {
  private LeaveApplyActivity target;

  private View tvReasonView;

  private View submitView;

  private View selReasonView;

  @UiThread
  public LeaveApplyActivity_ViewBinding(LeaveApplyActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveApplyActivity_ViewBinding(final LeaveApplyActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mTvName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tvClassName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKs = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tvKs'", TextView.class);
    View view;
    // tv_reason is both a bound field and a click target, so it is looked up once, cast for the
    // field, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onClickSelReason'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    tvReasonView = view;
    // Debouncing listeners drop rapid repeated clicks, which keeps a quick double tap from running
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelReason();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sel_reason, "method 'onClickSelReason'");
    selReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelReason();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveApplyActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.tvClassName = null;
    target.tvTime = null;
    target.tvKs = null;
    target.tvReason = null;

    tvReasonView.setOnClickListener(null);
    tvReasonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    selReasonView.setOnClickListener(null);
    selReasonView = null;
  }
}
