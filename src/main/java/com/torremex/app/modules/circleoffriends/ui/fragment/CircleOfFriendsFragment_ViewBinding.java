/*
 * Connects a CircleOfFriendsFragment's view fields to the inflated layout and wires the no-network
 * refresh view to onClickNetworkRefresh. The constructor must run after the fragment's layout
 * exists, because each lookup in source fails when an id is absent. unbind undoes every assignment
 * and may run only once per binding.
 */
package com.torremex.app.modules.circleoffriends.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class CircleOfFriendsFragment_ViewBinding implements Unbinder {
  private CircleOfFriendsFragment target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View view7f090403;

  @UiThread
  public CircleOfFriendsFragment_ViewBinding(final CircleOfFriendsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not under source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    target.toolbarImg = Utils.findRequiredViewAsType(source, R.id.toolbar_img, "field 'toolbarImg'", ImageView.class);
    target.toolbarImg2 = Utils.findRequiredViewAsType(source, R.id.toolbar_img2, "field 'toolbarImg2'", ImageView.class);
    // The description names the method, not a field, because this view is looked up only to attach
    // the click handler.
    view = Utils.findRequiredView(source, R.id.tv_no_network_refresh, "method 'onClickNetworkRefresh'");
    view7f090403 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // dispatched, so a quick double tap runs one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNetworkRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleOfFriendsFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.linearLayout = null;
    target.appBarLayout = null;
    target.llNoNetwork = null;
    target.toolbarImg = null;
    target.toolbarImg2 = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which would
    // otherwise stay reachable from the view.
    view7f090403.setOnClickListener(null);
    view7f090403 = null;
  }
}
