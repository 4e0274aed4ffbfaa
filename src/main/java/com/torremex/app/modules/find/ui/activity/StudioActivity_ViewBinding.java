/*
 * Looks up the studio list and its pull-to-refresh container by id and stores them straight into
 * the activity's fields. unbind() later sets those fields back to null, and it can run only once
 * per binding.
 */
package com.torremex.app.modules.find.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;

/**
 * Binds the views of StudioActivity to its layout.
 */
public class StudioActivity_ViewBinding implements Unbinder {
  private StudioActivity target;

  @UiThread
  public StudioActivity_ViewBinding(StudioActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioActivity_ViewBinding(StudioActivity target, View source) {
    this.target = target;

    // Throws, naming the field in the message, if the layout lacks this id or the view is not of
    // the given type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
