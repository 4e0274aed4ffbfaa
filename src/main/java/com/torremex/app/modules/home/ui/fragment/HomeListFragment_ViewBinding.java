/*
 * Binds the fragment's three view fields and the no-network refresh button to views found in the
 * source view, and undoes this in unbind. The constructor fails through Utils if a required view
 * is missing.
 */
package com.torremex.app.modules.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class HomeListFragment_ViewBinding implements Unbinder {
  private HomeListFragment target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View tvNoNetworkRefresh;

  @UiThread
  public HomeListFragment_ViewBinding(final HomeListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_no_network_refresh, "method 'onClickNetworkRefresh'");
    tvNoNetworkRefresh = view;
    // The debouncing listener ignores rapid repeat clicks before calling onClickNetworkRefresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNetworkRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListFragment target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields and the listener stops the fragment and the button from holding
    // references to each other.
    target.recyclerView = null;
    target.llNoNetwork = null;
    target.swipeRefreshLayout = null;

    tvNoNetworkRefresh.setOnClickListener(null);
    tvNoNetworkRefresh = null;
  }
}
