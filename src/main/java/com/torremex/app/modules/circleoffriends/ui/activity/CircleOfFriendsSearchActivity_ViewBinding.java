/*
 * Binds the search activity's edit field, list and pull-to-refresh layout to views found by id,
 * and nulls those three fields on unbind. Binding needs the views to exist already, so it has to
 * run after the activity's layout is set, and each binding can be unbound only once.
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
import com.torremex.app.widget.CleanableEditText;

public class CircleOfFriendsSearchActivity_ViewBinding implements Unbinder {
  private CircleOfFriendsSearchActivity target;

  @UiThread
  public CircleOfFriendsSearchActivity_ViewBinding(CircleOfFriendsSearchActivity target) {
    // Searches the whole window's decor view, so the three ids may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleOfFriendsSearchActivity_ViewBinding(CircleOfFriendsSearchActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", CleanableEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleOfFriendsSearchActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
