/*
 * Binds LeaveApplyListActivity's tab strip and pager fields to their layout views, and sets them
 * back to null on unbind.
 */
package com.torremex.app.modules.add.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.torremex.app.R;

public class LeaveApplyListActivity_ViewBinding implements Unbinder {
  private LeaveApplyListActivity target;

  @UiThread
  public LeaveApplyListActivity_ViewBinding(LeaveApplyListActivity target) {
    // The one-argument form binds against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveApplyListActivity_ViewBinding(final LeaveApplyListActivity target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is missing or the view is of another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveApplyListActivity target = this.target;
    // A second unbind throws. target is set to null first, so the binding holds no activity
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
