/*
 * Connects the confirm activity's six text fields and four click handlers to views in the layout.
 * The constructor looks up each id under the root view and fails if a required view is missing.
 * Clicks go through debouncing listeners, which drop rapid repeat clicks, so a double tap on
 * submit does not send two requests. unbind clears the fields, detaches every listener and throws
 * if called twice.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class TeacherPrvateEductionConfirmActivity_ViewBinding implements Unbinder {
  private TeacherPrvateEductionConfirmActivity target;

  private View classRoomClickView;
  private View classHoursClickView;
  private View submitClickView;
  private View rejectClickView;

  @UiThread
  public TeacherPrvateEductionConfirmActivity_ViewBinding(TeacherPrvateEductionConfirmActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherPrvateEductionConfirmActivity_ViewBinding(final TeacherPrvateEductionConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tvCourseName'", TextView.class);
    target.tvShangkeTime = Utils.findRequiredViewAsType(source, R.id.tv_shangkeTime, "field 'tvShangkeTime'", TextView.class);
    // tv_setClassroom is both a field and a click target. The view is kept in classRoomClickView
    // so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_setClassroom, "field 'tvSetClassroom' and method 'onOnclickSetClassRoom'");
    target.tvSetClassroom = Utils.castView(view, R.id.tv_setClassroom, "field 'tvSetClassroom'", TextView.class);
    classRoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView before handing it over, which lets
        // the handler relabel it with the chosen classroom.
        target.onOnclickSetClassRoom(Utils.<TextView>castParam(p0, "doClick", 0, "onOnclickSetClassRoom", 0, TextView.class));
      }
    });
    // Wired the same way as the classroom view, but for the hours picker.
    view = Utils.findRequiredView(source, R.id.tv_setClassHours, "field 'tvSetClassHours' and method 'onOnclickSetClassHours'");
    target.tvSetClassHours = Utils.castView(view, R.id.tv_setClassHours, "field 'tvSetClassHours'", TextView.class);
    classHoursClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnclickSetClassHours(Utils.<TextView>castParam(p0, "doClick", 0, "onOnclickSetClassHours", 0, TextView.class));
      }
    });
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tvCreateDate'", TextView.class);
    // Submit and reject have no field in the activity, only a click handler, so the error text
    // names just the method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickSubmit'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "method 'onClickReject'");
    rejectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReject();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherPrvateEductionConfirmActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvCourseName = null;
    target.tvShangkeTime = null;
    target.tvSetClassroom = null;
    target.tvSetClassHours = null;
    target.tvCreateDate = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so cleared views
    // no longer keep it reachable.
    classRoomClickView.setOnClickListener(null);
    classRoomClickView = null;
    classHoursClickView.setOnClickListener(null);
    classHoursClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    rejectClickView.setOnClickListener(null);
    rejectClickView = null;
  }
}
