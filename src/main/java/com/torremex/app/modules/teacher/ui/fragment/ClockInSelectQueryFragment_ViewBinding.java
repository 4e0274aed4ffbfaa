/*
 * Connects ClockInSelectQueryFragment to its inflated layout: the constructor looks up each view
 * by id in source, assigns it to the matching field and attaches click listeners for cancel and
 * submit. Both click listeners extend DebouncingOnClickListener and forward to the fragment's
 * annotated methods, onClickSwitchView and onClickSubmit. unbind reverses this by nulling the
 * fields and detaching the listeners, and it can run only once per instance.
 */
package com.torremex.app.modules.teacher.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class ClockInSelectQueryFragment_ViewBinding implements Unbinder {
  private ClockInSelectQueryFragment target;

  private View imageQueryCancelView;
  private View tvSubmitView;

  @UiThread
  public ClockInSelectQueryFragment_ViewBinding(final ClockInSelectQueryFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view has another type, so a layout change breaks binding at once instead of leaving a null
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtQuery = Utils.findRequiredViewAsType(source, R.id.et_query, "field 'mEtQuery'", EditText.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_query_cancel, "method 'onClickSwitchView'");
    imageQueryCancelView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, which
    // keeps a double tap from calling onClickSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSwitchView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickSubmit'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInSelectQueryFragment target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEtQuery = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mLlTitle = null;
    target.mTvTotal = null;

    // Listeners are removed so the views no longer reference the fragment through the anonymous
    // classes.
    imageQueryCancelView.setOnClickListener(null);
    imageQueryCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
