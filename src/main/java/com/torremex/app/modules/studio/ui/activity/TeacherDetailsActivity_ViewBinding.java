/*
 * Binds the three annotated views of TeacherDetailsActivity by id and releases them again. Each
 * lookup fails at once if its id is missing or the view has the wrong type. unbind nulls the
 * fields and clears target, so a second call throws IllegalStateException, and the activity must
 * not touch these views afterwards.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class TeacherDetailsActivity_ViewBinding implements Unbinder {
  private TeacherDetailsActivity target;

  @UiThread
  public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target) {
    // The decor view spans the whole window, so ids anywhere in the activity's content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target, View source) {
    this.target = target;

    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDetailsActivity target = this.target;
    // A null target marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
