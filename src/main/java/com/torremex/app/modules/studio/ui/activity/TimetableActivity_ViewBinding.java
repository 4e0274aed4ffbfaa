/*
 * Binds TimetableActivity's four view fields to views looked up by id, and releases them on
 * unbind. The one-argument constructor searches the window's decor view. Each Utils.findRequired
 * lookup throws when its id is missing or, for the typed lookups, the view has the wrong class.
 * unbind clears the fields and drops the target, so a second call throws IllegalStateException.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;
import com.torremex.app.widget.slidingtablayout.SlidingTabLayout;

public class TimetableActivity_ViewBinding implements Unbinder {
  private TimetableActivity target;

  @UiThread
  public TimetableActivity_ViewBinding(TimetableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimetableActivity_ViewBinding(TimetableActivity target, View source) {
    this.target = target;

    // The quoted field names appear only in the failure message when a lookup fails.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mVToolbarTitleAnchor = Utils.findRequiredView(source, R.id.v_toolbar_title_anchor, "field 'mVToolbarTitleAnchor'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimetableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the null check above.
    this.target = null;

    target.mTabLayout = null;
    target.mVToolbarTitleAnchor = null;
    target.mViewPager = null;
    target.toolbarTitle = null;
  }
}
