/*
 * Connects HomeHistoryActivity's bound fields and click handlers to its layout: the constructor
 * finds the list, refresh layout and bottom bar in a root view and attaches debounced click
 * listeners that call onclickSelectAll and onclickDel. unbind reverses this and can run only once.
 */
package com.torremex.app.modules.home.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class HomeHistoryActivity_ViewBinding implements Unbinder {
  private HomeHistoryActivity target;

  private View view7f09042a;

  private View view7f0903d7;

  @UiThread
  public HomeHistoryActivity_ViewBinding(HomeHistoryActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeHistoryActivity_ViewBinding(final HomeHistoryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes the lookup fail, and the quoted field name identifies
    // the culprit in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "method 'onclickSelectAll'");
    // The button views are kept so unbind can detach their listeners later.
    view7f09042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickSelectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onclickDel'");
    view7f0903d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickDel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHistoryActivity target = this.target;
    // A second unbind throws, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the activity and its views,
    // including the listener closures that hold the activity.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.llBottom = null;

    view7f09042a.setOnClickListener(null);
    view7f09042a = null;
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
  }
}
