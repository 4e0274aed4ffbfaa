/*
 * Assigns the sliding tab strip and its ViewPager from the layout to TeacherTimetableActivity's
 * fields, with no click handling. unbind nulls both fields so the activity no longer holds the
 * views.
 */
package com.torremex.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;
import com.torremex.app.widget.slidingtablayout.SlidingTabLayout;

/**
 * Binds the views of TeacherTimetableActivity to its layout.
 */
public class TeacherTimetableActivity_ViewBinding implements Unbinder {
  private TeacherTimetableActivity target;

  @UiThread
  public TeacherTimetableActivity_ViewBinding(TeacherTimetableActivity target) {
    // Searching from the decor view requires the activity's content view to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherTimetableActivity_ViewBinding(TeacherTimetableActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    // Both views must exist in the same layout; a missing one makes the whole binding throw.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherTimetableActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
