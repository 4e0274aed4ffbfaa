/*
 * Connects CommentDetailsActivity to its layout: the constructor looks up each required view,
 * stores it in the matching activity field and wires the comment_layout and txt_reply views to
 * onCommentLayout, and unbind reverses all of it. The one-argument constructor uses the window's
 * decor view as the root to search. Each required lookup fails with an exception when the view is
 * absent or has another type, so the layout must contain every bound id. The click listeners are
 * debouncing ones, which drop a click arriving right after another, so a fast double tap opens the
 * reply dialog once.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;

public class CommentDetailsActivity_ViewBinding implements Unbinder {
  private CommentDetailsActivity target;

  /**
   * The two click targets are kept so unbind can detach their listeners.
   */
  private View view2131296408;

  private View view2131297396;

  @UiThread
  public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailsActivity_ViewBinding(final CommentDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", RoundedImageView.class);
    target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.txt_userName, "field 'mTxtUserName'", TextView.class);
    target.mTxtCreateDate = Utils.findRequiredViewAsType(source, R.id.txt_createDate, "field 'mTxtCreateDate'", TextView.class);
    target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_commentContent, "field 'mTvCommentContent'", TextView.class);
    target.mCcommentEditBtn = Utils.findRequiredViewAsType(source, R.id.comment_edit_btn, "field 'mCcommentEditBtn'", TextView.class);
    target.tvJubao = Utils.findRequiredViewAsType(source, R.id.tv_jubao, "field 'tvJubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.comment_layout, "method 'onCommentLayout'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_reply, "method 'onCommentLayout'");
    view2131297396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners stops the views and the activity from holding references
    // to each other after unbinding.
    target.mRecyclerView = null;
    target.mImgAvatar = null;
    target.mTxtUserName = null;
    target.mTxtCreateDate = null;
    target.mTvCommentContent = null;
    target.mCcommentEditBtn = null;
    target.tvJubao = null;

    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
  }
}
