/*
 * Connects DynamicSubmitActivity's layout to its fields and click methods. The constructor finds
 * each view by id under a root, stores it in the activity, and for five views keeps a local
 * reference and attaches a debouncing listener that calls the matching activity method. unbind
 * undoes all of it. The binding must be made after the activity's content view is set, because
 * each required lookup throws when its id is missing.
 */
package com.torremex.app.modules.add.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class DynamicSubmitActivity_ViewBinding implements Unbinder {
  private DynamicSubmitActivity target;

  private View viewLlCoverDiy;

  private View viewTvCoverDiyCancel;

  private View viewTvPermission;

  private View viewIvPublish;

  private View viewTvActionRelease;

  @UiThread
  public DynamicSubmitActivity_ViewBinding(DynamicSubmitActivity target) {
    // With only the activity given, the root is the window's decor view, so ids are searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicSubmitActivity_ViewBinding(final DynamicSubmitActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found, or the view is not a RecyclerView, this throws
    // IllegalStateException, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.ivCoverDiy = Utils.findRequiredViewAsType(source, R.id.iv_CoverDiy, "field 'ivCoverDiy'", ImageView.class);
    // A clickable view is looked up untyped first, so the same object can be kept in
    // viewLlCoverDiy for unbind and then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.ll_CoverDiy, "field 'llCoverDiy' and method 'onClickCoverDiy'");
    target.llCoverDiy = Utils.castView(view, R.id.ll_CoverDiy, "field 'llCoverDiy'", LinearLayout.class);
    viewLlCoverDiy = view;
    // A debouncing listener ignores a click that arrives while an earlier debounced click is still
    // being handled in the same frame. A fast double tap therefore runs onClickCoverDiy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCoverDiy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_CoverDiy_cancel, "field 'tvCoverDiyCancel' and method 'onClickCoverDiyCancel'");
    target.tvCoverDiyCancel = Utils.castView(view, R.id.tv_CoverDiy_cancel, "field 'tvCoverDiyCancel'", TextView.class);
    viewTvCoverDiyCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCoverDiyCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Permission, "field 'tvPermission' and method 'onClickPermission'");
    target.tvPermission = Utils.castView(view, R.id.tv_Permission, "field 'tvPermission'", TextView.class);
    viewTvPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPermission();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'onClickPublish'");
    target.ivPublish = Utils.castView(view, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    viewIvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPublish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_release, "field 'tvActionRelease' and method 'onClickActionRelease'");
    target.tvActionRelease = Utils.castView(view, R.id.tv_action_release, "field 'tvActionRelease'", TextView.class);
    viewTvActionRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionRelease();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicSubmitActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views, so stale views cannot be
    // used after unbind.
    target.recyclerView = null;
    target.mEditContent = null;
    target.ivCoverDiy = null;
    target.llCoverDiy = null;
    target.tvCoverDiyCancel = null;
    target.tvPermission = null;
    target.ivPublish = null;
    target.tvActionRelease = null;

    // Each listener refers to the activity through target. Detaching them stops the views from
    // keeping the activity reachable, and nulling the locals lets the views go too.
    viewLlCoverDiy.setOnClickListener(null);
    viewLlCoverDiy = null;
    viewTvCoverDiyCancel.setOnClickListener(null);
    viewTvCoverDiyCancel = null;
    viewTvPermission.setOnClickListener(null);
    viewTvPermission = null;
    viewIvPublish.setOnClickListener(null);
    viewIvPublish = null;
    viewTvActionRelease.setOnClickListener(null);
    viewTvActionRelease = null;
  }
}
