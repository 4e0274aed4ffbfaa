/*
 * Wires FindFragment to its inflated view. The constructor looks up the toolbar title and the five
 * clickable rows by id and stores the fields the fragment declares. It installs debouncing click
 * listeners that call btnStudio or developing, and keeps each clicked view so unbind can detach
 * its listener. unbind must follow construction and may run only once, and it drops every
 * reference it holds.
 */
package com.torremex.app.modules.find.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run, which is how a second unbind is detected.
   */
  private FindFragment target;

  private android.view.View llyStreeterView;

  private android.view.View llyStudioView;

  private android.view.View llScanView;

  private android.view.View llShakeView;

  private android.view.View llShoppingView;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup carries a description naming the field or method, and that description
    // appears in the error raised when the id is missing from source.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar'", TextView.class);
    // lly_streeter is both a bound field and a click target, so one lookup feeds both the cast
    // into llyStreeter and the listener.
    view = Utils.findRequiredView(source, R.id.lly_streeter, "field 'llyStreeter' and method 'developing'");
    target.llyStreeter = Utils.castView(view, R.id.lly_streeter, "field 'llyStreeter'", LinearLayout.class);
    llyStreeterView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has already passed
    // on, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.developing();
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_studio, "method 'btnStudio'");
    llyStudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnStudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "method 'developing'");
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.developing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shake, "method 'developing'");
    llShakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.developing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopping, "method 'developing'");
    llShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.developing();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a repeated call fails at the check above rather than
    // on the view fields that are already null.
    this.target = null;

    target.toolbar = null;
    target.llyStreeter = null;

    llyStreeterView.setOnClickListener(null);
    llyStreeterView = null;
    llyStudioView.setOnClickListener(null);
    llyStudioView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    llShakeView.setOnClickListener(null);
    llShakeView = null;
    llShoppingView.setOnClickListener(null);
    llShoppingView = null;
  }
}
