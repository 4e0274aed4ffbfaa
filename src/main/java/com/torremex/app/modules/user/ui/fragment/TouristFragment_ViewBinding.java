/*
 * Wires TouristFragment's login button to its jumpLogin method and later removes that wiring. The
 * constructor finds btn_jump_login in the source view and attaches a debouncing listener. unbind
 * clears the listener and drops both references, and it may run only once.
 */
package com.torremex.app.modules.user.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class TouristFragment_ViewBinding implements Unbinder {
  private TouristFragment target;

  private View view2131296357;

  @UiThread
  public TouristFragment_ViewBinding(final TouristFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks btn_jump_login, naming jumpLogin in the message.
    view = Utils.findRequiredView(source, R.id.btn_jump_login, "method 'jumpLogin'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
