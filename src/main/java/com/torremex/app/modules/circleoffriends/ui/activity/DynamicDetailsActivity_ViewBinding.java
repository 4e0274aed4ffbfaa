/*
 * Connects DynamicDetailsActivity to its layout. The constructor looks up each required view by
 * id, stores ten of them in the activity's fields, and attaches debounced click listeners to six
 * views that forward to the activity's handler methods. Each clickable view is also kept in a
 * field of this binding so that unbind can detach its listener. unbind clears the activity fields
 * first and the listeners after, and it throws if called twice.
 */
package com.torremex.app.modules.circleoffriends.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.widget.ninegridview.NineGridView;

public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  private DynamicDetailsActivity target;

  /**
   * These views got click listeners and are held only so unbind can remove them. Two of them, the
   * jubao and share views, have no matching activity field.
   */
  private View commentLayoutClick;

  private View commentNumClick;

  private View praiseClick;

  private View hrefnameClick;

  private View jubaoClick;

  private View shareClick;

  @UiThread
  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailsActivity_ViewBinding(final DynamicDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The message names both the field and the click
    // method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout' and method 'onCommentLayout'");
    // castView then checks that the found view really is a RelativeLayout before it is assigned.
    target.mCommentLayout = Utils.castView(view, R.id.comment_layout, "field 'mCommentLayout'", RelativeLayout.class);
    commentLayoutClick = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onCommentLayout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentLayout();
      }
    });
    target.nineGridView = Utils.findRequiredViewAsType(source, R.id.nine_grid_view, "field 'nineGridView'", NineGridView.class);
    target.txtVideoUploadtime = Utils.findRequiredViewAsType(source, R.id.txt_videoUploadtime, "field 'txtVideoUploadtime'", TextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_userName, "field 'txtUserName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The comment-count checkbox calls the same onCommentLayout handler as the comment row above
    // it.
    view = Utils.findRequiredView(source, R.id.ckb_comment_num, "field 'ckbCommentNum' and method 'onCommentLayout'");
    target.ckbCommentNum = Utils.castView(view, R.id.ckb_comment_num, "field 'ckbCommentNum'", CheckBox.class);
    commentNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_praise, "field 'ckbPraise' and method 'onclickPraise'");
    target.ckbPraise = Utils.castView(view, R.id.ckb_praise, "field 'ckbPraise'", CheckBox.class);
    praiseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on cast to CheckBox. castParam throws if it has another type,
        // naming the listener and the method parameter.
        target.onclickPraise(Utils.castParam(p0, "doClick", 0, "onclickPraise", 0, CheckBox.class));
      }
    });
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", RoundedImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_hrefname, "field 'tvHrefname' and method 'onclickHrefname'");
    target.tvHrefname = Utils.castView(view, R.id.tv_hrefname, "field 'tvHrefname'", TextView.class);
    hrefnameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickHrefname();
      }
    });
    // The report and share views are bound for clicks only and are never stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_jubao, "method 'onclickJubao'");
    jubaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickJubao();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onclickShare'");
    shareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailsActivity target = this.target;
    // Only the first unbind gets past this check, since target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentLayout = null;
    target.nineGridView = null;
    target.txtVideoUploadtime = null;
    target.txtUserName = null;
    target.tvTitle = null;
    target.ckbCommentNum = null;
    target.ckbPraise = null;
    target.imgAvatar = null;
    target.mRecyclerView = null;
    target.tvHrefname = null;

    // Listeners are detached because each one holds the activity through the captured target. They
    // are removed only after the activity's fields have been cleared.
    commentLayoutClick.setOnClickListener(null);
    commentLayoutClick = null;
    commentNumClick.setOnClickListener(null);
    commentNumClick = null;
    praiseClick.setOnClickListener(null);
    praiseClick = null;
    hrefnameClick.setOnClickListener(null);
    hrefnameClick = null;
    jubaoClick.setOnClickListener(null);
    jubaoClick = null;
    shareClick.setOnClickListener(null);
    shareClick = null;
  }
}
