/*
 * Assigns the swipe-refresh container and the RecyclerView of MyPraiseActivity's layout to its
 * fields. No listeners are wired, so unbind has only those two fields to clear.
 */
package com.torremex.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;

/**
 * Binds the views of MyPraiseActivity to its layout.
 */
public class MyPraiseActivity_ViewBinding implements Unbinder {
  private MyPraiseActivity target;

  @UiThread
  public MyPraiseActivity_ViewBinding(MyPraiseActivity target) {
    // Searching from the decor view requires the activity's content view to be set before this
    // runs; otherwise a lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPraiseActivity_ViewBinding(MyPraiseActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPraiseActivity target = this.target;
    // A binding cannot be cleared twice; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
