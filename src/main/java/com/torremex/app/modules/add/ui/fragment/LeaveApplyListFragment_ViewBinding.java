/*
 * Binds LeaveApplyListFragment's RecyclerView field to R.id.recyclerView inside the given view,
 * and sets it back to null on unbind.
 */
package com.torremex.app.modules.add.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class LeaveApplyListFragment_ViewBinding implements Unbinder {
  private LeaveApplyListFragment target;

  @UiThread
  public LeaveApplyListFragment_ViewBinding(final LeaveApplyListFragment target, View source) {
    this.target = target;

    // Fails with a message if the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveApplyListFragment target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
