/*
 * Connects a StudentActivity to its list views. A constructor finds the SwipeRefreshLayout and
 * RecyclerView under a root view and stores them in the activity's fields. unbind() later drops
 * both fields together with this object's own reference to the activity.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;

/**
 * Looks up the views of StudentActivity by id into its fields.
 * unbind() clears them; a missing id or another view type throws at bind time.
 */
public class StudentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() depends on this.
   */
  private StudentActivity target;

  @UiThread
  public StudentActivity_ViewBinding(StudentActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentActivity_ViewBinding(StudentActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentActivity target = this.target;
    // A second unbind() fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
