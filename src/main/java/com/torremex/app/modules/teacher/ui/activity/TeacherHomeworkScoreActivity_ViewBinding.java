/*
 * Binds the activity's view fields and click handlers. The constructor looks up each view by id
 * under the source view, casts it to the field's type, and attaches debounced listeners that call
 * onCommentLayout, onClickDone and onClickUserHome. unbind reverses this by nulling every bound
 * field and removing the three listeners. Binding must come after the layout is set, since every
 * lookup is required and fails when an id is absent.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;

public class TeacherHomeworkScoreActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks bindings that were already cleared.
   */
  private TeacherHomeworkScoreActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131297215;

  private View view2131296725;

  private View view2131296399;

  @UiThread
  public TeacherHomeworkScoreActivity_ViewBinding(TeacherHomeworkScoreActivity target) {
    // The window's decor view contains the whole layout, so every id in the content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherHomeworkScoreActivity_ViewBinding(final TeacherHomeworkScoreActivity target,
      View source) {
    this.target = target;

    View view;
    // The text names the field in the error raised when the id is missing or the view has another
    // type.
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.iv_done, "field 'ivDone'", ImageView.class);
    target.commentEditBtn = Utils.findRequiredViewAsType(source, R.id.comment_edit_btn, "field 'commentEditBtn'", TextView.class);
    target.tvLookScore = Utils.findRequiredViewAsType(source, R.id.tv_look_score, "field 'tvLookScore'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llLookScore = Utils.findRequiredViewAsType(source, R.id.ll_look_score, "field 'llLookScore'", LinearLayout.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.sb_1 = Utils.findRequiredViewAsType(source, R.id.sb_1, "field 'sb_1'", SeekBar.class);
    target.sb_2 = Utils.findRequiredViewAsType(source, R.id.sb_2, "field 'sb_2'", SeekBar.class);
    target.sb_3 = Utils.findRequiredViewAsType(source, R.id.sb_3, "field 'sb_3'", SeekBar.class);
    target.sb_4 = Utils.findRequiredViewAsType(source, R.id.sb_4, "field 'sb_4'", SeekBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStudentQuestion = Utils.findRequiredViewAsType(source, R.id.tv_studentQuestion, "field 'tvStudentQuestion'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", RoundedImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_userName, "field 'txtUserName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score_1, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score_2, "field 'tvScore2'", TextView.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score_3, "field 'tvScore3'", TextView.class);
    target.tvScore4 = Utils.findRequiredViewAsType(source, R.id.tv_score_4, "field 'tvScore4'", TextView.class);
    // tv_comment is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onCommentLayout'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view2131297215 = view;
    // The debouncing listener blocks a second click that arrives before the first has been
    // handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is cast to TextView to match onCommentLayout's parameter.
        target.onCommentLayout(Utils.castParam(p0, "doClick", 0, "onCommentLayout", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_done, "field 'llDone' and method 'onClickDone'");
    target.llDone = Utils.castView(view, R.id.ll_done, "field 'llDone'", LinearLayout.class);
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
    // cl_userHome binds only a method and has no field, so its view type is never checked.
    view = Utils.findRequiredView(source, R.id.cl_userHome, "method 'onClickUserHome'");
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherHomeworkScoreActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference is dropped so the activity keeps no views after unbind.
    target.ivEdit = null;
    target.ivDone = null;
    target.commentEditBtn = null;
    target.tvLookScore = null;
    target.tvScore = null;
    target.llLookScore = null;
    target.llScore = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.sb_1 = null;
    target.sb_2 = null;
    target.sb_3 = null;
    target.sb_4 = null;
    target.tvTitle = null;
    target.tvStudentQuestion = null;
    target.imgAvatar = null;
    target.txtUserName = null;
    target.tvDate = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.tvScore3 = null;
    target.tvScore4 = null;
    target.tvComment = null;
    target.llDone = null;

    // Listeners are removed so the views can no longer call back into the activity.
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
  }
}
