/*
 * Binds the fragment's views and click handlers from its inflated layout and clears them again on
 * unbind. The constructor looks up each required view by id through the Utils helpers, which fail
 * when a view is missing or of the wrong type, then assigns the fields and wires four click
 * listeners to fragment methods through DebouncingOnClickListener. The clickable views are kept in
 * fields so unbind can detach their listeners. unbind may run only once for a binding.
 */
package com.torremex.app.modules.teacher.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class ClockInSelectClassFragment_ViewBinding implements Unbinder {
  private ClockInSelectClassFragment target;

  private View checkedAllStudentView;

  private View rlQueryView;

  private View submitView;

  private View selClassView;

  @UiThread
  public ClockInSelectClassFragment_ViewBinding(final ClockInSelectClassFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlClassName = Utils.findRequiredViewAsType(source, R.id.ll_className, "field 'mLlClassName'", LinearLayout.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'mTvClassName'", TextView.class);
    target.mTvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'mTvQuery'", TextView.class);
    // tv_checkedAllStudent is both a field and a click source, so it is found once, cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_checkedAllStudent, "field 'mTvCheckedAllStudent' and method 'checkedAllStudent'");
    target.mTvCheckedAllStudent = Utils.castView(view, R.id.tv_checkedAllStudent, "field 'mTvCheckedAllStudent'", TextView.class);
    checkedAllStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView and passed as the single argument of
        // checkedAllStudent.
        target.checkedAllStudent(Utils.castParam(p0, "doClick", 0, "checkedAllStudent", 0, TextView.class));
      }
    });
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_query, "method 'onClickSwitchView'");
    rlQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selClass, "method 'onClickSelClass'");
    selClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelClass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInSelectClassFragment target = this.target;
    // A null target means unbind already ran, and a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLlClassName = null;
    target.mTvClassName = null;
    target.mTvQuery = null;
    target.mTvCheckedAllStudent = null;
    target.mTvTotal = null;

    // Removing the listeners drops their references to the fragment, which each anonymous listener
    // holds through the captured target.
    checkedAllStudentView.setOnClickListener(null);
    checkedAllStudentView = null;
    rlQueryView.setOnClickListener(null);
    rlQueryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    selClassView.setOnClickListener(null);
    selClassView = null;
  }
}
