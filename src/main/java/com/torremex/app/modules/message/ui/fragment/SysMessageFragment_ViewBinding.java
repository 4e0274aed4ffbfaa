/*
 * Connects SysMessageFragment's annotated fields and click methods to views in the inflated
 * layout. The constructor looks up each view by id and assigns it to the fragment, and wires the
 * private-education card and the no-network retry button to their handlers. unbind undoes all of
 * it, once, so that the fragment keeps no view or listener after its view is torn down.
 */
package com.torremex.app.modules.message.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class SysMessageFragment_ViewBinding implements Unbinder {
  private SysMessageFragment target;

  /**
   * Stored only so unbind can detach the click listener later. The fragment field alone could not
   * be used for this, because unbind clears that field first.
   */
  private View llPrivateEductionView;

  private View tvNoNetworkRefreshView;

  @UiThread
  public SysMessageFragment_ViewBinding(final SysMessageFragment target, View source) {
    this.target = target;

    View view;
    // A "required" lookup throws if the id is missing from the layout, and the description string
    // names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both a bound field and a click target, so it is looked up once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_private_eduction, "field 'llPrivateEduction' and method 'onclickcss'");
    target.llPrivateEduction = Utils.castView(view, R.id.ll_private_eduction, "field 'llPrivateEduction'", LinearLayout.class);
    llPrivateEductionView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap starts the record
    // activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickcss();
      }
    });
    target.priveteNoteImgIsread = Utils.findRequiredViewAsType(source, R.id.img_isread, "field 'priveteNoteImgIsread'", ImageView.class);
    target.priveteNoteTvContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'priveteNoteTvContent'", TextView.class);
    target.priveteNoteTvDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'priveteNoteTvDate'", TextView.class);
    // The retry button has a click method but no field, so it is kept only in
    // tvNoNetworkRefreshView for clearing the listener later.
    view = Utils.findRequiredView(source, R.id.tv_no_network_refresh, "method 'onClickNetworkRefresh'");
    tvNoNetworkRefreshView = view;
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
    SysMessageFragment target = this.target;
    // A second unbind throws. Clearing target right away is what marks the bindings as already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.llNoNetwork = null;
    target.llNoData = null;
    target.llContent = null;
    target.tvTitle = null;
    target.llPrivateEduction = null;
    target.priveteNoteImgIsread = null;
    target.priveteNoteTvContent = null;
    target.priveteNoteTvDate = null;

    // The anonymous listeners hold a reference to the fragment, so removing them lets the fragment
    // be released while the views still exist.
    llPrivateEductionView.setOnClickListener(null);
    llPrivateEductionView = null;
    tvNoNetworkRefreshView.setOnClickListener(null);
    tvNoNetworkRefreshView = null;
  }
}
