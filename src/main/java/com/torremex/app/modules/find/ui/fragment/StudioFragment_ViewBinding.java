/*
 * Binds the fragment's title text, list and refresh container from a root view the caller
 * supplies, and clears them in unbind(). Unlike the activity bindings there is no one-argument
 * constructor, because a fragment has no window to search from.
 */
package com.torremex.app.modules.find.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;

/**
 * Binds the views of StudioFragment to its layout.
 */
public class StudioFragment_ViewBinding implements Unbinder {
  private StudioFragment target;

  /**
   * The source is the fragment's inflated root, so the binding has to be created after inflation.
   */
  @UiThread
  public StudioFragment_ViewBinding(StudioFragment target, View source) {
    this.target = target;

    // The TextView with id toolbar_title is stored in the field named toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any repeat unbind() throw instead of nulling fields twice.
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
