/*
 * Ties a TeacherSelectCourseActivity to its views. The constructor finds the list and total views
 * under the source view and stores them in the activity's fields. It also sends submit-view clicks
 * to confirm. unbind reverses this once, clearing those fields and the listener.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class TeacherSelectCourseActivity_ViewBinding implements Unbinder {
  private TeacherSelectCourseActivity target;

  private View view2131297344;

  @UiThread
  public TeacherSelectCourseActivity_ViewBinding(TeacherSelectCourseActivity target) {
    // The single-argument form searches from the window's decor view, so every required view must
    // be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherSelectCourseActivity_ViewBinding(final TeacherSelectCourseActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'confirm'");
    // The clicked view is kept so that unbind can later remove the listener from this same view.
    view2131297344 = view;
    // Butterknife's debouncing listener drops clicks that follow too closely after one another, so
    // confirm is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSelectCourseActivity target = this.target;
    // target also marks whether the binding is live. Once it is null, a second unbind throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTotal = null;

    view2131297344.setOnClickListener(null);
    view2131297344 = null;
  }
}
