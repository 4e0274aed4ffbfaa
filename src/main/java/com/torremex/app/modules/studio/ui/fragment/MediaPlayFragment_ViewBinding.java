/*
 * Connects a MediaPlayFragment to its layout. The constructor stores the loop range bar and the
 * mirror button in the fragment's fields, and forwards taps on the mirror and report buttons to
 * onClickClick and onClickReport. unbind, which may run once, clears those fields and removes both
 * listeners.
 */
package com.torremex.app.modules.studio.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;
import com.torremex.app.widget.RangeSeekBar;

public class MediaPlayFragment_ViewBinding implements Unbinder {
  private MediaPlayFragment target;

  private View view7f0800d0;

  private View view7f0800d3;

  @UiThread
  public MediaPlayFragment_ViewBinding(final MediaPlayFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent. videoPlayer is not bound here, because the
    // fragment looks it up itself.
    target.skbLoopProgress = Utils.findRequiredViewAsType(source, R.id.skbLoopProgress, "field 'skbLoopProgress'", RangeSeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_click, "field 'btnClick' and method 'onClickClick'");
    target.btnClick = Utils.castView(view, R.id.btn_click, "field 'btnClick'", Button.class);
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'onClickReport'");
    view7f0800d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReport();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaPlayFragment target = this.target;
    // Throws when unbind runs a second time, since the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skbLoopProgress = null;
    target.btnClick = null;

    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f0800d3.setOnClickListener(null);
    view7f0800d3 = null;
  }
}
