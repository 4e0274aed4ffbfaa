/*
 * Looks up the views of an AddStudentDetailsActivity layout by resource id, stores them in the
 * activity's fields, and routes taps on the phone text and the call image to the activity's
 * onclickCall. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root. unbind undoes this once: it clears the view fields and both click
 * listeners, and a second call throws IllegalStateException.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class AddStudentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; being null afterwards is how a repeated unbind is detected.
   */
  private AddStudentDetailsActivity target;

  /**
   * Kept, with imageCallView, so unbind can detach the click listener set on that view.
   */
  private View tvPhoneView;

  private View imageCallView;

  @UiThread
  public AddStudentDetailsActivity_ViewBinding(AddStudentDetailsActivity target) {
    // Searches the whole window hierarchy, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStudentDetailsActivity_ViewBinding(final AddStudentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another class,
    // and the quoted string names the field in that error.
    target.mRLTextInfo = Utils.findRequiredViewAsType(source, R.id.rl_1_1, "field 'mRLTextInfo'", RelativeLayout.class);
    target.mRLEditInfo = Utils.findRequiredViewAsType(source, R.id.rl_1_2, "field 'mRLEditInfo'", RelativeLayout.class);
    target.mTvOtherPhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_phone_info, "field 'mTvOtherPhoneInfo'", TextView.class);
    target.mTvRemarkInfo = Utils.findRequiredViewAsType(source, R.id.tv_remark_info, "field 'mTvRemarkInfo'", TextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvGuWen = Utils.findRequiredViewAsType(source, R.id.tv_guwen, "field 'mTvGuWen'", TextView.class);
    target.mTvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'mTvCreateDate'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    // Fetched untyped first because this view is both a typed field and a click target; the
    // description names both so an error mentions each.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onclickCall'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a rapid double tap runs onclickCall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCall();
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // The call image has no activity field and is bound only as a click target for the same
    // onclickCall.
    view = Utils.findRequiredView(source, R.id.image_call, "method 'onclickCall'");
    imageCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStudentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRLTextInfo = null;
    target.mRLEditInfo = null;
    target.mTvOtherPhoneInfo = null;
    target.mTvRemarkInfo = null;
    target.mTvSource = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvName = null;
    target.mTvGuWen = null;
    target.mTvCreateDate = null;
    target.tvAge = null;
    target.tvCourse = null;
    target.tvPhone = null;
    target.tvSex = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    imageCallView.setOnClickListener(null);
    imageCallView = null;
  }
}
