/*
 * Connects a PrvateEductionTimetableRecordActivity to its paging views. A constructor finds the
 * SmartTabLayout tab strip and the ViewPager under a root view and stores them in the activity's
 * fields. unbind() later drops both fields along with this object's reference to the activity.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.torremex.app.R;

/**
 * Looks up the views of PrvateEductionTimetableRecordActivity by id into its fields.
 * unbind() clears them; a missing id or another view type throws at bind time.
 */
public class PrvateEductionTimetableRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null to detect a repeat call.
   */
  private PrvateEductionTimetableRecordActivity target;

  @UiThread
  public PrvateEductionTimetableRecordActivity_ViewBinding(PrvateEductionTimetableRecordActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrvateEductionTimetableRecordActivity_ViewBinding(PrvateEductionTimetableRecordActivity target, View source) {
    this.target = target;

    // The tab strip lives under the viewpager_tab id and the pager under viewpager; both must be
    // present under the root.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrvateEductionTimetableRecordActivity target = this.target;
    // Calling unbind() twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
