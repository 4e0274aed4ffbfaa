/*
 * Connects the settings screen's clickable views to its handler methods. The constructor finds
 * each required view in the given root, keeps a reference, and attaches a
 * DebouncingOnClickListener that calls the matching SetActivity method. unbind clears the target
 * and detaches every listener, so the activity and views are no longer held. The two-argument
 * constructor does the work; the one-argument form uses the window's decor view as the root.
 */
package com.torremex.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind sees null and throws.
   */
  private SetActivity target;

  /**
   * Each view field holds the view found for one handler, so unbind can remove that view's
   * listener later.
   */
  private View view2131230920;

  private View view2131230905;

  private View view2131230903;

  private View view2131230907;

  private View view2131231122;

  private View view2131230919;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the whole window's decor view as the root, so each id is searched across the full
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this binding if the id is not in the layout. The
    // description string is used only in that error.
    view = Utils.findRequiredView(source, R.id.lly_replace_pwd, "method 'replacePwd'");
    view2131230920 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replacePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clean_cache, "method 'cleanCache'");
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'aboutus'");
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'feedback'");
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback();
      }
    });
    // txt_logout and lly_replace_account both call target.logout, each through its own listener.
    view = Utils.findRequiredView(source, R.id.txt_logout, "method 'logout'");
    view2131231122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_replace_account, "method 'logout'");
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against unbinding twice. The target is cleared before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131231122.setOnClickListener(null);
    view2131231122 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
  }
}
