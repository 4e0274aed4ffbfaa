/*
 * Binds the fragment's fields to views in the inflated layout. The constructor looks up six views
 * by id and assigns them, and Utils throws if one is missing or of the wrong type. It also
 * attaches click listeners that route the search field to onSearchEdit and the cancel text to
 * onSearchCancel. unbind reverses this by nulling the fields and removing both listeners; a second
 * call throws IllegalStateException.
 */
package com.torremex.app.modules.message.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;
import com.torremex.app.widget.CleanableEditText;
import com.torremex.app.widget.IndexBar;

public class ContactsIMStudentListFragment_ViewBinding implements Unbinder {
  private ContactsIMStudentListFragment target;

  /**
   * Holds the search field so unbind can remove its click listener.
   */
  private View view2131297025;

  /**
   * Holds the cancel text so unbind can remove its click listener.
   */
  private View view2131297397;

  @UiThread
  public ContactsIMStudentListFragment_ViewBinding(final ContactsIMStudentListFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.share_add_contact_sidebar, "field 'indexBar'", IndexBar.class);
    target.mRecyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerViewSearch, "field 'mRecyclerViewSearch'", RecyclerView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_Search, "field 'rlSearch'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'mSearchEdit' and method 'onSearchEdit'");
    target.mSearchEdit = Utils.castView(view, R.id.search_edit, "field 'mSearchEdit'", CleanableEditText.class);
    view2131297025 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap enters search
    // mode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a CleanableEditText before handing it to
        // onSearchEdit.
        target.onSearchEdit(Utils.castParam(p0, "doClick", 0, "onSearchEdit", 0, CleanableEditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_search_cancel, "field 'mSearchCancel' and method 'onSearchCancel'");
    target.mSearchCancel = Utils.castView(view, R.id.txt_search_cancel, "field 'mSearchCancel'", TextView.class);
    view2131297397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsIMStudentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above
    // instead of nulling twice.
    this.target = null;

    target.mRecyclerView = null;
    target.indexBar = null;
    target.mRecyclerViewSearch = null;
    target.rlSearch = null;
    target.mSearchEdit = null;
    target.mSearchCancel = null;

    // Removing the listeners stops the views from keeping the fragment reachable through them.
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
  }
}
