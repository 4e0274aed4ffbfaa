/*
 * Connects a CommentListFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and attaches click listeners that forward praise, follow,
 * share and loop taps to the fragment's handler methods. The four view fields keep the clicked
 * views so that unbind can detach their listeners after it clears every bound field and the target
 * reference. Construction comes before unbind, and unbind may run only once.
 */
package com.torremex.app.modules.studio.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;

public class CommentListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private CommentListFragment target;

  /**
   * Holds the praise checkbox only so unbind can remove its listener; the next three fields do the
   * same for the follow, share and loop views.
   */
  private View view7f0802c9;

  private View view7f08019b;

  private View view7f0800fa;

  private View view7f080150;

  /**
   * Each required lookup throws IllegalStateException when the id is missing from source, and the
   * quoted description names the field or method in that message. The local view is reused for
   * each view that also gets a click listener.
   */
  @UiThread
  public CommentListFragment_ViewBinding(final CommentListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", RoundedImageView.class);
    target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.txt_userName, "field 'mTxtUserName'", TextView.class);
    target.txtUsereInfo = Utils.findRequiredViewAsType(source, R.id.txt_usere_info, "field 'txtUsereInfo'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ckb_praise, "field 'mckbPraise' and method 'onClickPraise'");
    target.mckbPraise = Utils.castView(view, R.id.ckb_praise, "field 'mckbPraise'", CheckBox.class);
    view7f0802c9 = view;
    // A debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one, so a double tap runs the handler once. castParam hands the clicked view to
    // onClickPraise as a CheckBox.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPraise(Utils.castParam(p0, "doClick", 0, "onClickPraise", 0, CheckBox.class));
      }
    });
    target.mTvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbk_follow, "field 'cbkFollow' and method 'onClickFollow'");
    target.cbkFollow = Utils.castView(view, R.id.cbk_follow, "field 'cbkFollow'", CheckBox.class);
    view7f08019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFollow(Utils.castParam(p0, "doClick", 0, "onClickFollow", 0, CheckBox.class));
      }
    });
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    target.mClUserInfo = Utils.findRequiredViewAsType(source, R.id.cl_user_info, "field 'mClUserInfo'", ConstraintLayout.class);
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    // The share button has no field on the fragment; it is looked up only to attach the listener,
    // and onclickShare takes no argument.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onclickShare'");
    view7f0800fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_loop, "method 'onClickLoop'");
    view7f080150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoop(Utils.castParam(p0, "doClick", 0, "onClickLoop", 0, CheckBox.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListFragment target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of a destroyed layout.
    target.mRecyclerView = null;
    target.mImgAvatar = null;
    target.mTxtUserName = null;
    target.txtUsereInfo = null;
    target.mTvTitle = null;
    target.mckbPraise = null;
    target.mTvPraiseNum = null;
    target.tvWatchNum = null;
    target.tvDate = null;
    target.cbkFollow = null;
    target.llFollow = null;
    target.mClUserInfo = null;
    target.mVLine = null;

    // Removing the listeners breaks the link from each view back to the fragment through its
    // anonymous listener.
    view7f0802c9.setOnClickListener(null);
    view7f0802c9 = null;
    view7f08019b.setOnClickListener(null);
    view7f08019b = null;
    view7f0800fa.setOnClickListener(null);
    view7f0800fa = null;
    view7f080150.setOnClickListener(null);
    view7f080150 = null;
  }
}
