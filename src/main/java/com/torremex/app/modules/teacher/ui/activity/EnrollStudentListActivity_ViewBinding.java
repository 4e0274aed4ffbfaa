/*
 * Looks up the activity's RecyclerView and IndexBar by id when the binding is created, and sets
 * both fields back to null on unbind.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;
import com.torremex.app.widget.IndexBar;

public class EnrollStudentListActivity_ViewBinding implements Unbinder {
  private EnrollStudentListActivity target;

  @UiThread
  public EnrollStudentListActivity_ViewBinding(EnrollStudentListActivity target) {
    // Uses the window's decor view as the root that the ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollStudentListActivity_ViewBinding(EnrollStudentListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.share_add_contact_sidebar, "field 'indexBar'", IndexBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollStudentListActivity target = this.target;
    // A second unbind fails, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.indexBar = null;
  }
}
