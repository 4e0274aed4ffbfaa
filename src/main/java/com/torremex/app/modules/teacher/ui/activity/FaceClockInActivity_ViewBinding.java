/*
 * Connects FaceClockInActivity's annotated members to its layout. The constructor finds the
 * RecyclerView and the check-in text view in the source view, and it throws if either id is
 * missing. Clicks on the text view go to onclickCheckin through a debouncing listener that drops
 * rapid repeats. The one-argument form uses the window's decor view as source.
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

public class FaceClockInActivity_ViewBinding implements Unbinder {
  private FaceClockInActivity target;

  private View view2131297205;

  @UiThread
  public FaceClockInActivity_ViewBinding(FaceClockInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceClockInActivity_ViewBinding(final FaceClockInActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_checkin, "method 'onclickCheckin'");
    view2131297205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCheckin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceClockInActivity target = this.target;
    // Clearing target first makes unbind single-use, so a second call fails here instead of
    // touching released views; the listener is then detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131297205.setOnClickListener(null);
    view2131297205 = null;
  }
}
