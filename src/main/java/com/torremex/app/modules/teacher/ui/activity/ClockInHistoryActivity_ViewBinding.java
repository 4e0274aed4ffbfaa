/*
 * Connects a ClockInHistoryActivity to its layout. The constructors look up the list view and the
 * total label under a root view and store them in the activity's fields. Taps on the label are
 * routed to onClickTotal through a debouncing listener. unbind clears those fields and the
 * listener, and a second call throws.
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

public class ClockInHistoryActivity_ViewBinding implements Unbinder {
  private ClockInHistoryActivity target;

  /**
   * Kept here so unbind can still detach the click listener after the activity's own mTvTotal
   * field has been set to null.
   */
  private View mTvTotalView;

  @UiThread
  public ClockInHistoryActivity_ViewBinding(ClockInHistoryActivity target) {
    // The window's decor view is the search root, so every bound id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInHistoryActivity_ViewBinding(final ClockInHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'mTvTotal' and method 'onClickTotal'");
    target.mTvTotal = Utils.castView(view, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    mTvTotalView = view;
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
    ClockInHistoryActivity target = this.target;
    // target is cleared before the fields, so a repeated call fails here rather than running the
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTotal = null;

    mTvTotalView.setOnClickListener(null);
    mTvTotalView = null;
  }
}
