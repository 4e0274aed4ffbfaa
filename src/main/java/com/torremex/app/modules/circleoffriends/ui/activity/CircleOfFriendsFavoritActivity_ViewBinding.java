/*
 * Binds and releases the views of CircleOfFriendsFavoritActivity for ButterKnife. A constructor
 * finds the recycler view and the swipe-refresh layout by id inside a source view and writes them
 * into the activity's fields. unbind() then nulls those fields, and a second unbind() on the same
 * binding throws.
 */
package com.torremex.app.modules.circleoffriends.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class CircleOfFriendsFavoritActivity_ViewBinding implements Unbinder {
  private CircleOfFriendsFavoritActivity target;

  @UiThread
  public CircleOfFriendsFavoritActivity_ViewBinding(CircleOfFriendsFavoritActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleOfFriendsFavoritActivity_ViewBinding(final CircleOfFriendsFavoritActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name only feeds
    // that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleOfFriendsFavoritActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind() fails the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
