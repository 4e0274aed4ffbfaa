/*
 * Binds DynamicPermissionActivity's three rows and three check images to the layout and routes
 * each row's clicks to its handler. The constructor looks each view up by id, failing if one is
 * missing or of the wrong type, and attaches a debouncing listener to each row. unbind clears the
 * activity's fields, removes the listeners and rejects a second call.
 */
package com.torremex.app.modules.add.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class DynamicPermissionActivity_ViewBinding implements Unbinder {
  private DynamicPermissionActivity target;

  /**
   * Each row view is kept so unbind can detach its listener.
   */
  private View rl1View;

  private View rl2View;

  private View rl3View;

  @UiThread
  public DynamicPermissionActivity_ViewBinding(DynamicPermissionActivity target) {
    // Without an explicit source, ids are resolved under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicPermissionActivity_ViewBinding(final DynamicPermissionActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the same view is cast into rl_1
    // and given the listener; the cast fails if it is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl_1' and method 'onclickRl1'");
    target.rl_1 = Utils.castView(view, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    rl1View = view;
    // The debouncing listener filters rapid repeated clicks, limiting duplicate events and finish
    // calls from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRl1();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl_2' and method 'onclickRl2'");
    target.rl_2 = Utils.castView(view, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRl2();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_3, "field 'rl_3' and method 'onclickRl3'");
    target.rl_3 = Utils.castView(view, R.id.rl_3, "field 'rl_3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRl3();
      }
    });
    // The check images have no click handler, so each is found and typed in a single call.
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicPermissionActivity target = this.target;
    // Clearing target first means a second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_1 = null;
    target.rl_2 = null;
    target.rl_3 = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;

    // Removing the listeners means the rows no longer call into the activity after unbinding.
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
  }
}
