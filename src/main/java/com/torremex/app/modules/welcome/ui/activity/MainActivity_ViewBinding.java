/*
 * Binds MainActivity's four tab views and badge view, and makes each tab forward its clicks to
 * onClickTab. The view references are kept, so unbind can both clear the activity's fields and
 * remove the click listeners.
 */
package com.torremex.app.modules.welcome.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it also guards against unbinding twice.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove this tab's click listener.
   */
  private View viewTabHome;

  private View viewTabCircle;

  private View viewTabMessage;

  private View viewTabMe;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; the message names both when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onClickTab'");
    target.tvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    viewTabHome = view;
    // DebouncingOnClickListener drops clicks that come right after another one, so a quick double
    // tap runs showTab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_circle, "field 'tvTabCircle' and method 'onClickTab'");
    target.tvTabCircle = Utils.castView(view, R.id.tv_tab_circle, "field 'tvTabCircle'", TextView.class);
    viewTabCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_message, "field 'tvTabMessage' and method 'onClickTab'");
    target.tvTabMessage = Utils.castView(view, R.id.tv_tab_message, "field 'tvTabMessage'", TextView.class);
    viewTabMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_me, "field 'tvTabMe' and method 'onClickTab'");
    target.tvTabMe = Utils.castView(view, R.id.tv_tab_me, "field 'tvTabMe'", TextView.class);
    viewTabMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    // Stored as a plain View because showBadge only changes its visibility.
    target.imgMessageBadge = Utils.findRequiredView(source, R.id.img_message_badge, "field 'imgMessageBadge'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The check is what keeps a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabHome = null;
    target.tvTabCircle = null;
    target.tvTabMessage = null;
    target.tvTabMe = null;
    target.imgMessageBadge = null;

    // Removing the listeners stops the views' listeners from holding on to the activity through
    // target.
    viewTabHome.setOnClickListener(null);
    viewTabHome = null;
    viewTabCircle.setOnClickListener(null);
    viewTabCircle = null;
    viewTabMessage.setOnClickListener(null);
    viewTabMessage = null;
    viewTabMe.setOnClickListener(null);
    viewTabMe = null;
  }
}
