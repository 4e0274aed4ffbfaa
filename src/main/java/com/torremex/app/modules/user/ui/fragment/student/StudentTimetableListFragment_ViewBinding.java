/*
 * Fills the timetable fragment's list, swipe-refresh layout and banner fields from the given root
 * view. unbind nulls the same three fields, so the fragment drops its views when its view is torn
 * down.
 */
package com.torremex.app.modules.user.ui.fragment.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binds the views of StudentTimetableListFragment to its layout.
 */
public class StudentTimetableListFragment_ViewBinding implements Unbinder {
  private StudentTimetableListFragment target;

  @UiThread
  public StudentTimetableListFragment_ViewBinding(StudentTimetableListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The banner is required too, so a layout without banner_normal or with another view type
    // there fails here, before the fragment can use it.
    target.mMZBanner = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'mMZBanner'", MZBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentTimetableListFragment target = this.target;
    // A binding can be released only once; a repeated call throws instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a new bound view needs a matching line
    // in both places.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMZBanner = null;
  }
}
