/*
 * Binds EnrollStudentDetailsActivity's view fields to the views under a root view and sends taps
 * on the phone number, the call icon and the take-picture row to the activity's handlers. The
 * constructor looks up and casts each required view, and it keeps its own reference only for the
 * three tappable views. The phone text and the call icon both call onclickCall. unbind may run
 * only once: it nulls the activity's fields, detaches the three listeners and drops the stored
 * views.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class EnrollStudentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null to mean the bindings were
   * already cleared.
   */
  private EnrollStudentDetailsActivity target;

  /**
   * Kept only so unbind can detach their listeners; image_call and ll_take_picture have no field
   * in the activity.
   */
  private View tvPhoneView;
  private View imageCallView;
  private View llTakePictureView;

  @UiThread
  public EnrollStudentDetailsActivity_ViewBinding(EnrollStudentDetailsActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollStudentDetailsActivity_ViewBinding(final EnrollStudentDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvOtherPhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_phone_info, "field 'mTvOtherPhoneInfo'", TextView.class);
    target.mTvRemarkInfo = Utils.findRequiredViewAsType(source, R.id.tv_remark_info, "field 'mTvRemarkInfo'", TextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvGuWen = Utils.findRequiredViewAsType(source, R.id.tv_guwen, "field 'mTvGuWen'", TextView.class);
    // tv_phone is both a field and a click source, so it is looked up once, cast for tvPhone and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onclickCall'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // Debounced: a second tap that arrives before the first tap's main-thread post runs is
    // ignored, so the permission request starts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCall();
      }
    });
    target.mTvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'mTvCreateDate'", TextView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.tvFace = Utils.findRequiredViewAsType(source, R.id.tv_face, "field 'tvFace'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvBirthDay = Utils.findRequiredViewAsType(source, R.id.tv_birthDay, "field 'tvBirthDay'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // The call icon is bound only for its click, and it sends taps to the same handler as the
    // phone text.
    view = Utils.findRequiredView(source, R.id.image_call, "method 'onclickCall'");
    imageCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCall();
      }
    });
    // The take-picture row is bound only for its click; onclickTakePicture itself returns early
    // until data has loaded.
    view = Utils.findRequiredView(source, R.id.ll_take_picture, "method 'onclickTakePicture'");
    llTakePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickTakePicture();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollStudentDetailsActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, including the RecyclerView the activity's
    // adapter is attached to.
    target.mTvOtherPhoneInfo = null;
    target.mTvRemarkInfo = null;
    target.mTvSource = null;
    target.mTvName = null;
    target.mTvGuWen = null;
    target.tvPhone = null;
    target.mTvCreateDate = null;
    target.ivFace = null;
    target.tvFace = null;
    target.mRecyclerView = null;
    target.tvBirthDay = null;
    target.tvSex = null;

    // Removing the listeners stops the anonymous listeners, which hold the activity, from being
    // reached through these views.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    imageCallView.setOnClickListener(null);
    imageCallView = null;
    llTakePictureView.setOnClickListener(null);
    llTakePictureView = null;
  }
}
