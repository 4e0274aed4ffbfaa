/*
 * Binds MessageFragment's pager, tab strip, linear layout, divider and toolbar image by id, and
 * sends taps on the toolbar image to onClickRightImg through a debouncing listener. The clicked
 * view is also kept in a field of its own so that unbind() can remove its listener. unbind() works
 * once; a second call throws IllegalStateException.
 */
package com.torremex.app.modules.message.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.torremex.app.R;

/**
 * Looks up the views of MessageFragment by id into its fields and wires its click methods.
 * unbind() clears them; a missing id or another view type throws at bind time.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept apart from target.toolbarRightImg so the listener can still be removed after the target's
   * fields are set to null.
   */
  private View viewToolbarImg;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
    // Fetched first as a plain View so one reference serves both the cast field and the click
    // listener; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_img, "field 'toolbarRightImg' and method 'onClickRightImg'");
    target.toolbarRightImg = Utils.castView(view, R.id.toolbar_img, "field 'toolbarRightImg'", ImageView.class);
    viewToolbarImg = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // been posted, so a fast double tap calls onClickRightImg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightImg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.toolbarRightImg = null;
    target.linearLayout = null;
    target.vLine = null;

    // Removing the listener drops the reference to the fragment that the anonymous class holds
    // through the final target parameter.
    viewToolbarImg.setOnClickListener(null);
    viewToolbarImg = null;
  }
}
