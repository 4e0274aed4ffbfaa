/*
 * Connects LeaveApplyDetailsActivity's twelve view fields to views under a root, and wires
 * tv_reapplyl to onClickReapply and tv_cancel to onClickCancel. The two clickable views are also
 * kept in this class's own fields so unbind can remove their listeners. unbind then nulls every
 * field and the target, so a second call throws.
 */
package com.torremex.app.modules.add.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class LeaveApplyDetailsActivity_ViewBinding implements Unbinder {
  private LeaveApplyDetailsActivity target;

  private View reapplyView;

  private View cancelView;

  @UiThread
  public LeaveApplyDetailsActivity_ViewBinding(LeaveApplyDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveApplyDetailsActivity_ViewBinding(final LeaveApplyDetailsActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails with a message naming the field when the layout lacks the id or
    // the view has another type, so the layout and these fields must change together.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mTvName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tvClassName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKs = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tvKs'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tvCreateDate'", TextView.class);
    target.tvApproveUserName = Utils.findRequiredViewAsType(source, R.id.tv_approveUserName, "field 'tvApproveUserName'", TextView.class);
    target.tvApproveDateTime = Utils.findRequiredViewAsType(source, R.id.tv_approveDateTime, "field 'tvApproveDateTime'", TextView.class);
    // mImageView is the only ImageView; updateData picks its drawable per status.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.tvStats = Utils.findRequiredViewAsType(source, R.id.tv_stats, "field 'tvStats'", TextView.class);
    View view;
    // The reapply and cancel views are always bound and listening, even while hidden; only the
    // visibility set in updateData keeps them out of reach for other statuses.
    view = Utils.findRequiredView(source, R.id.tv_reapplyl, "field 'tvReapplyl' and method 'onClickReapply'");
    target.tvReapplyl = Utils.castView(view, R.id.tv_reapplyl, "field 'tvReapplyl'", TextView.class);
    reapplyView = view;
    // Debouncing drops rapid repeated taps, so one quick double tap does not launch two apply
    // screens or send two cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReapply();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClickCancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveApplyDetailsActivity target = this.target;
    // Clearing target first turns a repeated unbind into an immediate exception instead of a
    // silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.tvClassName = null;
    target.tvTime = null;
    target.tvKs = null;
    target.tvReason = null;
    target.tvCreateDate = null;
    target.tvApproveUserName = null;
    target.tvApproveDateTime = null;
    target.mImageView = null;
    target.tvStats = null;
    target.tvReapplyl = null;
    target.tvCancel = null;

    // Removing the listeners stops these views from holding the anonymous classes that capture the
    // activity.
    reapplyView.setOnClickListener(null);
    reapplyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
