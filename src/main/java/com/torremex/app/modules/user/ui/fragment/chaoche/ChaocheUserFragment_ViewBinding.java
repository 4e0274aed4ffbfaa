/*
 * Connects ChaocheUserFragment's view fields and click handlers to views found under a root view,
 * and releases them again. The constructor looks up each required id, casts the view to its
 * field's type and, for clickable ids, attaches a DebouncingOnClickListener that calls the
 * fragment's handler. Each clicked view is kept in a field so unbind can detach its listener
 * later. unbind nulls the fragment's view fields and the listeners, and a second call throws.
 */
package com.torremex.app.modules.user.ui.fragment.chaoche;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;

public class ChaocheUserFragment_ViewBinding implements Unbinder {
  private ChaocheUserFragment target;

  /**
   * These fields hold the views that received click listeners; unbind uses them and nothing else
   * reads them.
   */
  private View view2131297285;

  private View view2131297244;

  private View view2131296995;

  private View view2131296981;

  private View view2131296991;

  private View view2131296996;

  @UiThread
  public ChaocheUserFragment_ViewBinding(final ChaocheUserFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has the wrong type, and the quoted text
    // names the field or method in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.ivUserAvatarToolbar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar_toolbar, "field 'ivUserAvatarToolbar'", RoundedImageView.class);
    target.rlToolbarLayout = Utils.findRequiredViewAsType(source, R.id.rl_ToolbarLayout, "field 'rlToolbarLayout'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", RoundedImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    // tv_office is both a field and a click source, so it is found once, then cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_office, "field 'tvOffice' and method 'onClickOffice'");
    target.tvOffice = Utils.castView(view, R.id.tv_office, "field 'tvOffice'", TextView.class);
    view2131297285 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before forwarding to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOffice();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClickUserInfo'");
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onClickrl_user_infoh'");
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickrl_user_infoh();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_Favorites, "method 'onClickFavorites'");
    view2131296995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFavorites();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contacts, "method 'onClickcontacts'");
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickcontacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set, "method 'onClicsetsh'");
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicsetsh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChaocheUserFragment target = this.target;
    // A null target marks bindings as already cleared, so calling unbind twice throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a call that fails partway still counts as
    // unbound.
    this.target = null;

    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.ivUserAvatarToolbar = null;
    target.rlToolbarLayout = null;
    target.ivBg = null;
    target.userAvatar = null;
    target.user_name = null;
    target.tvOffice = null;
    target.toolbarTitle = null;

    // Removing each listener stops the views from holding the fragment through the handler
    // closures once they are unbound.
    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
  }
}
