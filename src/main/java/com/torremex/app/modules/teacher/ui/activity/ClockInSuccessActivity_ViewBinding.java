/*
 * Connects a ClockInSuccessActivity to its layout. The constructors look up four labels, the list
 * view and the total label under a root view and store them in the activity's fields. Taps on the
 * total label go to onClickTotal through a debouncing listener. unbind must run once: it nulls
 * every bound field and detaches the listener, and a repeated call throws IllegalStateException.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class ClockInSuccessActivity_ViewBinding implements Unbinder {
  private ClockInSuccessActivity target;

  /**
   * A separate reference to the clickable label, needed because unbind nulls target.mTvTotal
   * before it removes the listener.
   */
  private View mTvTotalView;

  @UiThread
  public ClockInSuccessActivity_ViewBinding(ClockInSuccessActivity target) {
    // Binds against the window's decor view, so each required id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInSuccessActivity_ViewBinding(final ClockInSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field if the id is missing or
    // the view has another type. This means a layout change that drops one of these ids stops the
    // screen when it binds.
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'mTvTitle2'", TextView.class);
    target.mTvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value_1, "field 'mTvValue1'", TextView.class);
    target.mTvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value_2, "field 'mTvValue2'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The view is found once for both the field and the click method, so the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'mTvTotal' and method 'onClickTotal'");
    target.mTvTotal = Utils.castView(view, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    mTvTotalView = view;
    // ButterKnife's debouncing listener ignores further taps posted in the same frame, so one
    // burst of taps toggles the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTotal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInSuccessActivity target = this.target;
    // target is nulled first so that any later call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mTvValue1 = null;
    target.mTvValue2 = null;
    target.mRecyclerView = null;
    target.mTvTotal = null;

    // The listener is removed through the kept reference because the activity's field was already
    // cleared above.
    mTvTotalView.setOnClickListener(null);
    mTvTotalView = null;
  }
}
