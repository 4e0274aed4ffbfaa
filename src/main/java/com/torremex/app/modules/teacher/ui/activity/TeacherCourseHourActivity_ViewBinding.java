/*
 * Binds TeacherCourseHourActivity's RecyclerView, SwipeRefreshLayout and hour TextView fields to
 * views found by id, and it fails at bind time if any view is missing or of another type. The
 * one-argument form searches the window's decor view. No click handlers are bound, so unbind only
 * clears target and nulls the three fields. A second unbind throws because target is already null.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class TeacherCourseHourActivity_ViewBinding implements Unbinder {
  private TeacherCourseHourActivity target;

  @UiThread
  public TeacherCourseHourActivity_ViewBinding(TeacherCourseHourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherCourseHourActivity_ViewBinding(TeacherCourseHourActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvSourceHour = Utils.findRequiredViewAsType(source, R.id.tv_source_hour, "field 'tvSourceHour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCourseHourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tvSourceHour = null;
  }
}
