/*
 * Connects the activity's layout views and clicks: the constructor looks up the schedule-name and
 * student text views and the camera-switch view, and routes clicks to onClickStudent and
 * onClickSwithch. unbind clears those fields and listeners once.
 */
package com.torremex.app.modules.face.ui.activity.arcsoft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class FaceClockinDetecterActivity_ViewBinding implements Unbinder {
  private FaceClockinDetecterActivity target;

  /**
   * Holds the tv_student view so unbind can remove its click listener.
   */
  private View view2131297341;

  /**
   * Holds the iv_video_switch view so unbind can remove its click listener.
   */
  private View view2131296670;

  @UiThread
  public FaceClockinDetecterActivity_ViewBinding(FaceClockinDetecterActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceClockinDetecterActivity_ViewBinding(final FaceClockinDetecterActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or the view has the wrong
    // type.
    target.tvScheduleName = Utils.findRequiredViewAsType(source, R.id.tv_scheduleName, "field 'tvScheduleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_student, "field 'tvStudent' and method 'onClickStudent'");
    target.tvStudent = Utils.castView(view, R.id.tv_student, "field 'tvStudent'", TextView.class);
    view2131297341 = view;
    // The debouncing listener drops extra clicks that come in right after a handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStudent();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_switch, "method 'onClickSwithch'");
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwithch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceClockinDetecterActivity target = this.target;
    // A second unbind throws, because target is set to null before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScheduleName = null;
    target.tvStudent = null;

    view2131297341.setOnClickListener(null);
    view2131297341 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
  }
}
