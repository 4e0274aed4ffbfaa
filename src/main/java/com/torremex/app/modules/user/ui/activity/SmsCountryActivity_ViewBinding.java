/*
 * Connects SmsCountryActivity's views. The constructor fills mRecyclerView and indexBar from the
 * layout by id and routes back-button clicks to onclickBack through a debouncing listener. unbind
 * nulls those fields and removes the listener, and it throws if called again after the first time.
 */
package com.torremex.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;
import com.torremex.app.widget.IndexBar;

public class SmsCountryActivity_ViewBinding implements Unbinder {
  private SmsCountryActivity target;

  private View viewBack;

  @UiThread
  public SmsCountryActivity_ViewBinding(SmsCountryActivity target) {
    // Uses the window's decor view, so the content view must be set before binding or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsCountryActivity_ViewBinding(final SmsCountryActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.share_add_contact_sidebar, "field 'indexBar'", IndexBar.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onclickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsCountryActivity target = this.target;
    // Clearing target before the fields means a repeated unbind stops here instead of touching
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.indexBar = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
