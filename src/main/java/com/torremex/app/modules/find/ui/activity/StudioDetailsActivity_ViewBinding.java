/*
 * Fills the activity's list, refresh container and background image fields from its layout, and
 * empties them again on unbind(). The target reference is the only state, and its being null marks
 * a binding that has already been cleared.
 */
package com.torremex.app.modules.find.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;

/**
 * Binds the views of StudioDetailsActivity to its layout.
 */
public class StudioDetailsActivity_ViewBinding implements Unbinder {
  private StudioDetailsActivity target;

  @UiThread
  public StudioDetailsActivity_ViewBinding(StudioDetailsActivity target) {
    // Searching from the decor view requires the activity's content view to be set already, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioDetailsActivity_ViewBinding(StudioDetailsActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The view with id iv_bg is bound as an ImageView; a different view type at that id makes the
    // binding throw.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so a second unbind() hits the null check and
    // throws instead of silently running again.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mIvBg = null;
  }
}
