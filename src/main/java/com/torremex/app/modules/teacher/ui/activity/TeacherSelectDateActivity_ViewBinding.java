/*
 * Ties a TeacherSelectDateActivity to its two calendar views and sends clicks on the back view to
 * onClickBack. The constructor fills the activity's fields from the source view. unbind clears
 * them and the listener, and it may run only once.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.torremex.app.R;

public class TeacherSelectDateActivity_ViewBinding implements Unbinder {
  private TeacherSelectDateActivity target;

  private View view2131297368;

  @UiThread
  public TeacherSelectDateActivity_ViewBinding(TeacherSelectDateActivity target) {
    // The single-argument form searches from the decor view, so both calendars and the back view
    // must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherSelectDateActivity_ViewBinding(final TeacherSelectDateActivity target, View source) {
    this.target = target;

    View view;
    target.calendarView1 = Utils.findRequiredViewAsType(source, R.id.calendarView1, "field 'calendarView1'", MaterialCalendarView.class);
    target.calendarView2 = Utils.findRequiredViewAsType(source, R.id.calendarView2, "field 'calendarView2'", MaterialCalendarView.class);
    view = Utils.findRequiredView(source, R.id.tvback, "method 'onClickBack'");
    // Kept so that unbind can remove the listener from the same view it was set on.
    view2131297368 = view;
    // The debouncing listener ignores rapid repeat clicks, which keeps close from posting the
    // event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSelectDateActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView1 = null;
    target.calendarView2 = null;

    view2131297368.setOnClickListener(null);
    view2131297368 = null;
  }
}
