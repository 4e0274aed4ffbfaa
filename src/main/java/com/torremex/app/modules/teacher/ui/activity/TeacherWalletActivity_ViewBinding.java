/*
 * Fills the TeacherWalletActivity's four total text views and its list view from the source view.
 * unbind nulls them again. No click listeners are involved, so unbinding only clears fields.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class TeacherWalletActivity_ViewBinding implements Unbinder {
  private TeacherWalletActivity target;

  @UiThread
  public TeacherWalletActivity_ViewBinding(TeacherWalletActivity target) {
    // Searches from the window's decor view, so each required view must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherWalletActivity_ViewBinding(TeacherWalletActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or has the wrong type, rather than leaving a
    // null field.
    target.mTvFinance_0 = Utils.findRequiredViewAsType(source, R.id.tv_finance_0, "field 'mTvFinance_0'", TextView.class);
    target.mTvFinance_1 = Utils.findRequiredViewAsType(source, R.id.tv_finance_1, "field 'mTvFinance_1'", TextView.class);
    target.mTvFinance_2 = Utils.findRequiredViewAsType(source, R.id.tv_finance_2, "field 'mTvFinance_2'", TextView.class);
    target.mTvFinance_3 = Utils.findRequiredViewAsType(source, R.id.tv_finance_3, "field 'mTvFinance_3'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherWalletActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFinance_0 = null;
    target.mTvFinance_1 = null;
    target.mTvFinance_2 = null;
    target.mTvFinance_3 = null;
    target.mRecyclerView = null;
  }
}
