/*
 * ButterKnife binding for ContactsIMActivity: the constructor finds the recycler view and index
 * bar by id under a root view and assigns them to the activity's fields. unbind later sets both
 * fields back to null. findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.torremex.app.modules.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;
import com.torremex.app.widget.IndexBar;

public class ContactsIMActivity_ViewBinding implements Unbinder {
  private ContactsIMActivity target;

  @UiThread
  public ContactsIMActivity_ViewBinding(ContactsIMActivity target) {
    // The default root is the window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsIMActivity_ViewBinding(ContactsIMActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.share_add_contact_sidebar, "field 'indexBar'", IndexBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsIMActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.indexBar = null;
  }
}
