/*
 * Binds the course-video screen's views into the activity's fields, wires three click handlers,
 * and undoes all of it on unbind. The constructor looks up each view by id in a source view, casts
 * it to its expected widget type and stores it on the target. It also keeps the clickable views in
 * its own fields. unbind clears the target's fields and detaches those listeners. Construction
 * must come before any use of the target's fields, and unbind may run only once.
 */
package com.torremex.app.modules.home.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class OnlineCourseVideoActivity_ViewBinding implements Unbinder {
  private OnlineCourseVideoActivity target;

  /**
   * The three clickable views are held here so unbind can still remove their listeners after the
   * target's fields are cleared.
   */
  private View praiseView;
  private View loopView;
  private View shareView;

  @UiThread
  public OnlineCourseVideoActivity_ViewBinding(OnlineCourseVideoActivity target) {
    // Using the window's decor view as the source lets any id in the activity's content be found,
    // so this needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineCourseVideoActivity_ViewBinding(final OnlineCourseVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so layout ids and these fields must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ckb_praise, "field 'mckbPraise' and method 'onClickPraise'");
    target.mckbPraise = Utils.castView(view, R.id.ckb_praise, "field 'mckbPraise'", CheckBox.class);
    praiseView = view;
    // The debouncing listener drops rapid repeat clicks and hands the clicked view on, cast to
    // CheckBox, to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPraise(Utils.<CheckBox>castParam(p0, "doClick", 0, "onClickPraise", 0, CheckBox.class));
      }
    });
    target.mTvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ckb_loop, "field 'ckbLoop' and method 'onClickLoop'");
    target.ckbLoop = Utils.castView(view, R.id.ckb_loop, "field 'ckbLoop'", CheckBox.class);
    loopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoop(Utils.<CheckBox>castParam(p0, "doClick", 0, "onClickLoop", 0, CheckBox.class));
      }
    });
    // The share icon is bound only for its click; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onclickShare'");
    shareView = view;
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
    OnlineCourseVideoActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mckbPraise = null;
    target.mTvPraiseNum = null;
    target.tvWatchNum = null;
    target.tvDate = null;
    target.mRecyclerView = null;
    target.ckbLoop = null;

    // Removing the listeners drops their reference to the activity so it is not kept alive by the
    // views.
    praiseView.setOnClickListener(null);
    praiseView = null;
    loopView.setOnClickListener(null);
    loopView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
