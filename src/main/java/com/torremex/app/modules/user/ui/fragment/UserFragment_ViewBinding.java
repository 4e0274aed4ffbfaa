/*
 * Connects UserFragment's fields and click handlers to its inflated layout. The constructor looks
 * up each required view by id, casts and assigns it to the fragment's fields, and attaches
 * debounced click listeners that call the fragment's handler methods. Views that carry listeners
 * are kept in fields so unbind can detach them. unbind must follow construction once; it nulls the
 * fragment's view fields and listeners, and a second call throws.
 */
package com.torremex.app.modules.user.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private UserFragment target;

  /**
   * Kept only so unbind can remove the click listener; the timetable, settings, comments and
   * praise views have no field on the fragment.
   */
  private View personalAvatarView;
  private View homeworkView;
  private View timetableView;
  private View setView;
  private View myCommentsView;
  private View myPraiseView;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar'", TextView.class);
    // Throws if the id is missing from the layout, using the description string in the message.
    view = Utils.findRequiredView(source, R.id.personal_avatar, "field 'personalAvatar' and method 'personalAvatar'");
    target.personalAvatar = Utils.castView(view, R.id.personal_avatar, "field 'personalAvatar'", RoundedImageView.class);
    personalAvatarView = view;
    // Debounced so a burst of taps triggers the handler once rather than opening the picker
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personalAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_homework, "field 'mllyHomework' and method 'btnHomework'");
    target.mllyHomework = Utils.castView(view, R.id.lly_homework, "field 'mllyHomework'", LinearLayout.class);
    homeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHomework();
      }
    });
    // Assigned as a plain View with no cast, since the fragment only toggles its visibility.
    target.mHomeworkDivider = Utils.findRequiredView(source, R.id.v_homework_divider, "field 'mHomeworkDivider'");
    target.txtStudioName = Utils.findRequiredViewAsType(source, R.id.txt_studio_name, "field 'txtStudioName'", TextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    // Only a click target; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.lly_timetable, "method 'btnTimetable'");
    timetableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTimetable();
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_set, "method 'btnSet'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSet();
      }
    });
    // Comments and praise rows share the developing handler.
    view = Utils.findRequiredView(source, R.id.ll_my_comments, "method 'developing'");
    myCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.developing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_praise, "method 'developing'");
    myPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.developing();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // A second unbind finds target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the fragment is no longer referenced from this binding even while fields
    // are being nulled.
    this.target = null;

    target.toolbar = null;
    target.personalAvatar = null;
    target.mllyHomework = null;
    target.mHomeworkDivider = null;
    target.txtStudioName = null;
    target.txtUserName = null;

    // Removing listeners drops the views' references to the fragment through the anonymous click
    // classes.
    personalAvatarView.setOnClickListener(null);
    personalAvatarView = null;
    homeworkView.setOnClickListener(null);
    homeworkView = null;
    timetableView.setOnClickListener(null);
    timetableView = null;
    setView.setOnClickListener(null);
    setView = null;
    myCommentsView.setOnClickListener(null);
    myCommentsView = null;
    myPraiseView.setOnClickListener(null);
    myPraiseView = null;
  }
}
