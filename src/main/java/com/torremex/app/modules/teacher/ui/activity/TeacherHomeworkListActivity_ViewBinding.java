/*
 * Fills the activity's four view fields from a root view and routes taps on both tab views to
 * onClickTab through debouncing listeners. The tab views are kept so that unbind can detach their
 * listeners. The one-argument constructor uses the window's decor view as the root.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

/**
 * Looks up the views of TeacherHomeworkListActivity by id into its fields and wires its click methods.
 * unbind() clears them; a missing id or another view type throws at bind time.
 */
public class TeacherHomeworkListActivity_ViewBinding implements Unbinder {
  private TeacherHomeworkListActivity target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View viewTvToBeScored;

  private View viewTvAlreadyGraded;

  @UiThread
  public TeacherHomeworkListActivity_ViewBinding(TeacherHomeworkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherHomeworkListActivity_ViewBinding(final TeacherHomeworkListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The description names both the field and the method, and it appears in the exception if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_to_be_scored, "field 'tvToBeScored' and method 'onClickTab'");
    target.tvToBeScored = Utils.castView(view, R.id.tv_to_be_scored, "field 'tvToBeScored'", TextView.class);
    viewTvToBeScored = view;
    // Each listener captures the activity, so it keeps the activity reachable until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_already_graded, "field 'tvAlreadyGraded' and method 'onClickTab'");
    target.tvAlreadyGraded = Utils.castView(view, R.id.tv_already_graded, "field 'tvAlreadyGraded'", TextView.class);
    viewTvAlreadyGraded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherHomeworkListActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToBeScored = null;
    target.tvAlreadyGraded = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listeners drops their hold on the activity.
    viewTvToBeScored.setOnClickListener(null);
    viewTvToBeScored = null;
    viewTvAlreadyGraded.setOnClickListener(null);
    viewTvAlreadyGraded = null;
  }
}
