/*
 * Looks up the FrameLayout with id rong_content in the given view, stores it in the fragment's
 * rongContentFrameLayout field, and clears that field again on unbind.
 */
package com.torremex.app.modules.message.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class IMMessageFragment_ViewBinding implements Unbinder {
  private IMMessageFragment target;

  @UiThread
  public IMMessageFragment_ViewBinding(IMMessageFragment target, View source) {
    this.target = target;

    // The string names the field for the error raised when the view is missing or not a
    // FrameLayout.
    target.rongContentFrameLayout = Utils.findRequiredViewAsType(source, R.id.rong_content, "field 'rongContentFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMMessageFragment target = this.target;
    // A second unbind throws, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rongContentFrameLayout = null;
  }
}
