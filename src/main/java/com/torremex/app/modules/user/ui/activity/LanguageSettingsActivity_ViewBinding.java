/*
 * Connects LanguageSettingsActivity to its layout: the constructor fills the four marker image
 * fields and gives each of the four rows a click listener that calls onClick1 to onClick4. unbind
 * clears both kinds of binding. The row views are held only in this binding's fields, because the
 * activity declares no field for them and unbind still needs them to detach listeners. Lookups go
 * through ButterKnife's Utils, which throws when a required view is missing or has the wrong type.
 */
package com.torremex.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class LanguageSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private LanguageSettingsActivity target;

  /**
   * This field and the three below hold the clickable rows so unbind can detach their listeners.
   */
  private View view2131296698;

  private View view2131296699;

  private View view2131296700;

  private View view2131296701;

  @UiThread
  public LanguageSettingsActivity_ViewBinding(LanguageSettingsActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSettingsActivity_ViewBinding(final LanguageSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
    target.iv_4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv_4'", ImageView.class);
    // Each row lookup is required; a layout without the row fails here, with the method name in
    // the message.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick1'");
    view2131296698 = view;
    // The debouncing listener ignores a second tap that comes while the first is still pending, so
    // one tap leads to one restart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick2'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onClick3'");
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'onClick4'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSettingsActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.iv_4 = null;

    // Detaching each listener drops the anonymous class that refers to the activity, and nulling
    // the field then releases the row view.
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
  }
}
