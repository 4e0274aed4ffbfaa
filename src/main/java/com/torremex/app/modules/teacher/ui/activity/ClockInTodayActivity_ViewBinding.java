/*
 * Connects a ClockInTodayActivity to its layout. The constructors look up the two list views and
 * the two heading labels under a root view and store them in the activity's fields. unbind nulls
 * those fields once, and any later call throws.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class ClockInTodayActivity_ViewBinding implements Unbinder {
  private ClockInTodayActivity target;

  @UiThread
  public ClockInTodayActivity_ViewBinding(ClockInTodayActivity target) {
    // The window's decor view is the search root, so each id must be in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInTodayActivity_ViewBinding(ClockInTodayActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the field name if the id is missing or the view has another
    // type.
    target.mRecyclerViewYes = Utils.findRequiredViewAsType(source, R.id.recyclerView_Yes, "field 'mRecyclerViewYes'", RecyclerView.class);
    target.recyclerViewNo = Utils.findRequiredViewAsType(source, R.id.recyclerView_No, "field 'recyclerViewNo'", RecyclerView.class);
    target.mTvClockinYes = Utils.findRequiredViewAsType(source, R.id.tv_clockin_yes, "field 'mTvClockinYes'", TextView.class);
    target.mTvClockinNo = Utils.findRequiredViewAsType(source, R.id.tv_clockin_no, "field 'mTvClockinNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInTodayActivity target = this.target;
    // target is cleared first, so a second unbind is rejected instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewYes = null;
    target.recyclerViewNo = null;
    target.mTvClockinYes = null;
    target.mTvClockinNo = null;
  }
}
