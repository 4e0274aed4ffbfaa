/*
 * Binds the activity's views with Butter Knife. The constructor looks up each required view by id,
 * assigns it to the matching field and attaches click listeners that call onclickCourserTeacher,
 * onclickContent and onclickSumbit. It keeps the three clickable views so unbind can detach their
 * listeners and clear every field. unbind may run only once, after construction.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.torremex.app.R;

public class PrivateEducationReservationAvtivity_ViewBinding implements Unbinder {
  private PrivateEducationReservationAvtivity target;

  private View tvCourserTeacherView;

  private View llContentView;

  private View tvSumbitView;

  @UiThread
  public PrivateEducationReservationAvtivity_ViewBinding(
      PrivateEducationReservationAvtivity target) {
    // Without an explicit root view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateEducationReservationAvtivity_ViewBinding(
      final PrivateEducationReservationAvtivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing from the layout makes the lookup throw instead of leaving the field
    // null.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    // The clickable views are fetched first and then cast separately, so the error text names both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_courserTeacher, "field 'tvCourserTeacher' and method 'onclickCourserTeacher'");
    target.tvCourserTeacher = Utils.castView(view, R.id.tv_courserTeacher, "field 'tvCourserTeacher'", TextView.class);
    tvCourserTeacherView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, which helps
    // stop a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCourserTeacher();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onclickContent'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickContent();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'onclickSumbit'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    tvSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSumbit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateEducationReservationAvtivity target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.mRecyclerView = null;
    target.progressbar = null;
    target.tvCourserTeacher = null;
    target.llContent = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvSumbit = null;

    // Removes the listeners so the views no longer hold references back to the activity.
    tvCourserTeacherView.setOnClickListener(null);
    tvCourserTeacherView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
    tvSumbitView.setOnClickListener(null);
    tvSumbitView = null;
  }
}
