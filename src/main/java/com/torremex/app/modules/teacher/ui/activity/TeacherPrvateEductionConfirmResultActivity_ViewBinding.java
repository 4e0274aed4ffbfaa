/*
 * Connects fifteen activity fields (an image, eleven text views and four row containers) to their
 * layout ids for the confirm-result screen. The activity has no click handlers, so the binding
 * only looks up views and, on unbind, nulls the same fields. Each lookup is required, so the
 * layout must contain every id, including tv_updateTime_title and tv_stats, or construction fails.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class TeacherPrvateEductionConfirmResultActivity_ViewBinding implements Unbinder {
  private TeacherPrvateEductionConfirmResultActivity target;

  @UiThread
  public TeacherPrvateEductionConfirmResultActivity_ViewBinding(
      TeacherPrvateEductionConfirmResultActivity target) {
    // The decor view is the root, so lookups cover the activity's full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherPrvateEductionConfirmResultActivity_ViewBinding(
      TeacherPrvateEductionConfirmResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class. For
    // example, the ll_ ids must be LinearLayouts.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tvCourseName'", TextView.class);
    target.tvShangkeTime = Utils.findRequiredViewAsType(source, R.id.tv_shangkeTime, "field 'tvShangkeTime'", TextView.class);
    target.tvSetClassroom = Utils.findRequiredViewAsType(source, R.id.tv_setClassroom, "field 'tvSetClassroom'", TextView.class);
    target.tvSetClassHours = Utils.findRequiredViewAsType(source, R.id.tv_setClassHours, "field 'tvSetClassHours'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tvCreateDate'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tvUpdateTime'", TextView.class);
    // These row containers are what update hides per status, so they must wrap the matching text
    // views in the layout.
    target.llSetClassroom = Utils.findRequiredViewAsType(source, R.id.ll_setClassroom, "field 'llSetClassroom'", LinearLayout.class);
    target.llSetClassHours = Utils.findRequiredViewAsType(source, R.id.ll_setClassHours, "field 'llSetClassHours'", LinearLayout.class);
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
    target.llUpdateTime = Utils.findRequiredViewAsType(source, R.id.ll_updateTime, "field 'llUpdateTime'", LinearLayout.class);
    target.tvUpdateTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_updateTime_title, "field 'tvUpdateTimeTitle'", TextView.class);
    target.tvStats = Utils.findRequiredViewAsType(source, R.id.tv_stats, "field 'tvStats'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherPrvateEductionConfirmResultActivity target = this.target;
    // Guards against a second unbind, which would otherwise run with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views. Accessing them after unbind
    // gives null rather than a stale view.
    target.imageView = null;
    target.tvUserName = null;
    target.tvCourseName = null;
    target.tvShangkeTime = null;
    target.tvSetClassroom = null;
    target.tvSetClassHours = null;
    target.tvCreateDate = null;
    target.tvOperator = null;
    target.tvUpdateTime = null;
    target.llSetClassroom = null;
    target.llSetClassHours = null;
    target.llOperator = null;
    target.llUpdateTime = null;
    target.tvUpdateTimeTitle = null;
    target.tvStats = null;
  }
}
