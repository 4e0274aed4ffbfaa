/*
 * Connects the record-set activity to its layout. The constructor finds the recycler view and the
 * add button and routes button clicks to onclickAddClass; unbind undoes both.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class TeacherPrvateEductionRecordSetActivity_ViewBinding implements Unbinder {
  private TeacherPrvateEductionRecordSetActivity target;

  private View viewLlAdd;

  @UiThread
  public TeacherPrvateEductionRecordSetActivity_ViewBinding(TeacherPrvateEductionRecordSetActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherPrvateEductionRecordSetActivity_ViewBinding(final TeacherPrvateEductionRecordSetActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing, and the message names the field or method
    // that needed it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onclickAddClass'");
    viewLlAdd = view;
    // The debouncing listener drops rapid repeat clicks, so one tap adds one row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickAddClass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherPrvateEductionRecordSetActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener stops the button from keeping a reference to the activity.
    viewLlAdd.setOnClickListener(null);
    viewLlAdd = null;
  }
}
