/*
 * Binds StudentUserFragment's view fields to views found by id in the inflated layout. It wires
 * ten views to the fragment's click handlers through debouncing listeners and keeps each clicked
 * view so unbind can detach it. A required view that is missing or has the wrong type makes the
 * constructor throw, and the field name given appears in the message. unbind nulls the fields and
 * listeners, and a second call throws.
 */
package com.torremex.app.modules.user.ui.fragment.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;

public class StudentUserFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and finding it null on a later call
   * triggers the exception.
   */
  private StudentUserFragment target;

  /**
   * viewSource through viewSource9 hold, in binding order, tv_office, rl_my_homework, rl_my_video,
   * rl_user_info, rl_my_timetable, rl_set, tv_edit, tv_no_network_refresh, rl_user_Favorites and
   * rl_contacts.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  @UiThread
  public StudentUserFragment_ViewBinding(final StudentUserFragment target, View source) {
    this.target = target;

    View view;
    // Finds the view by id under source and casts it to the requested class, throwing if it is
    // absent or of another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.ivUserAvatarToolbar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar_toolbar, "field 'ivUserAvatarToolbar'", RoundedImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", RoundedImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    // tv_office is both a field and a click target, so it is found once and then cast, letting the
    // same view get the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_office, "field 'tvOffice' and method 'onClickOffice'");
    target.tvOffice = Utils.castView(view, R.id.tv_office, "field 'tvOffice'", TextView.class);
    viewSource = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending,
    // then calls onClickOffice; updateData may later replace or clear this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOffice();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rlToolbarLayout = Utils.findRequiredViewAsType(source, R.id.rl_ToolbarLayout, "field 'rlToolbarLayout'", RelativeLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_my_homework, "field 'rl_my_homework' and method 'onClickMyHomework'");
    target.rl_my_homework = Utils.castView(view, R.id.rl_my_homework, "field 'rl_my_homework'", RelativeLayout.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyHomework();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_video, "field 'rl_my_video' and method 'onClickMyVideo'");
    target.rl_my_video = Utils.castView(view, R.id.rl_my_video, "field 'rl_my_video'", RelativeLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyVideo();
      }
    });
    // rl_user_info, like the remaining click targets, has no field in the fragment, so only the
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onClickrl_user_info'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickrl_user_info();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_timetable, "method 'onClickMyTimetable'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyTimetable();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set, "method 'onClickSetting'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClickUserInfo'");
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_network_refresh, "method 'onClickNetworkRefresh'");
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNetworkRefresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_Favorites, "method 'onClickFavorites'");
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFavorites();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contacts, "method 'onClickContacts'");
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContacts();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target locally, then nulls the field before clearing, so any second unbind fails the
    // null check and throws IllegalStateException.
    StudentUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the fragment from holding views after its view is destroyed.
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.ivUserAvatarToolbar = null;
    target.ivBg = null;
    target.userAvatar = null;
    target.user_name = null;
    target.tvOffice = null;
    target.toolbarTitle = null;
    target.rlToolbarLayout = null;
    target.llNoNetwork = null;
    target.rl_my_homework = null;
    target.rl_my_video = null;

    // Each listener refers back to the fragment, so detaching them keeps the views from holding
    // the fragment after unbinding.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
  }
}
