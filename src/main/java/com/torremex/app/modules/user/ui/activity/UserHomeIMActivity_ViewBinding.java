/*
 * Connects UserHomeIMActivity to its layout. The two-argument constructor looks up each view by
 * resource id inside a source view and stores it in a field of the activity. It also attaches
 * debounced click listeners that forward taps to the activity's handler methods. Every view that
 * gets a listener is also kept in this object's own fields, because unbind needs them to detach
 * the listeners. The binding must be built after the activity's layout exists, and unbind works
 * once; a second call throws IllegalStateException.
 */
package com.torremex.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.torremex.app.R;

public class UserHomeIMActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private UserHomeIMActivity target;

  /**
   * Each ...ClickView field holds the view that received a click listener, so unbind can remove
   * that listener even from views that have no field on the activity.
   */
  private View txtBackWhiteClickView;

  private View txtBackClickView;

  private View cbkFollowClickView;

  private View llSendMessageClickView;

  private View ivToolbarSetClickView;

  private View ivToolbarSetWhiteClickView;

  private View llFansClickView;

  private View llPraiseClickView;

  private View llGuanzhuClickView;

  @UiThread
  public UserHomeIMActivity_ViewBinding(UserHomeIMActivity target) {
    // Uses the window's decor view as the lookup root, so every required id must already be in the
    // activity's content; calling this before the layout is set makes the first required lookup
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomeIMActivity_ViewBinding(final UserHomeIMActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field and goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    View view;
    // A view with a handler is first found as a plain View, then cast for the activity's field,
    // and the same instance is kept here for later listener removal.
    view = Utils.findRequiredView(source, R.id.txt_back_white, "field 'txtbackWhite' and method 'onClickBack'");
    target.txtbackWhite = Utils.castView(view, R.id.txt_back_white, "field 'txtbackWhite'", TextView.class);
    txtBackWhiteClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Both back texts route to the same onClickBack handler.
    view = Utils.findRequiredView(source, R.id.txt_back, "field 'txtBack' and method 'onClickBack'");
    target.txtBack = Utils.castView(view, R.id.txt_back, "field 'txtBack'", TextView.class);
    txtBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.ivUserAvatarToolbar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar_toolbar, "field 'ivUserAvatarToolbar'", RoundedImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", RoundedImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvguanzhuCount = Utils.findRequiredViewAsType(source, R.id.tv_guanzhuCount, "field 'tvguanzhuCount'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praiseCount, "field 'tvPraiseCount'", TextView.class);
    target.tvfansCount = Utils.findRequiredViewAsType(source, R.id.tv_fansCount, "field 'tvfansCount'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbk_follow, "field 'cbkFollow' and method 'onClickFollow'");
    target.cbkFollow = Utils.castView(view, R.id.cbk_follow, "field 'cbkFollow'", CheckBox.class);
    cbkFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to CheckBox before it is passed on, and throws with the
        // quoted method names if the view is not a CheckBox.
        target.onClickFollow(Utils.castParam(p0, "doClick", 0, "onClickFollow", 0, CheckBox.class));
      }
    });
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_send_message, "field 'llSendMessage' and method 'onClickSendMessage'");
    target.llSendMessage = Utils.castView(view, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    llSendMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_set, "field 'ivToolbarSet' and method 'onClickSetting'");
    target.ivToolbarSet = Utils.castView(view, R.id.iv_toolbar_set, "field 'ivToolbarSet'", ImageView.class);
    ivToolbarSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting();
      }
    });
    // A second settings icon, bound to the same onClickSetting handler as ivToolbarSet.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_set_white, "field 'ivToolbarSetWhite' and method 'onClickSetting'");
    target.ivToolbarSetWhite = Utils.castView(view, R.id.iv_toolbar_set_white, "field 'ivToolbarSetWhite'", ImageView.class);
    ivToolbarSetWhiteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting();
      }
    });
    target.flToolbarSet = Utils.findRequiredViewAsType(source, R.id.fl_toolbar_set, "field 'flToolbarSet'", FrameLayout.class);
    // ll_fans, ll_praise and ll_guanzhu are looked up only for their clicks. The activity gets no
    // field for them, so this binding's own field is the only reference used to unbind them.
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClickfans'");
    llFansClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickfans();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praise, "method 'onClickPraise'");
    llPraiseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPraise();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanzhu, "method 'onClickGuanzhu'");
    llGuanzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuanzhu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomeIMActivity target = this.target;
    // Guards against a second unbind, because after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the inflated hierarchy.
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.txtbackWhite = null;
    target.txtBack = null;
    target.ivUserAvatarToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.toolbarTitle = null;
    target.ivBg = null;
    target.userAvatar = null;
    target.user_name = null;
    target.ivSex = null;
    target.tvguanzhuCount = null;
    target.tvPraiseCount = null;
    target.tvfansCount = null;
    target.tvRemarks = null;
    target.cbkFollow = null;
    target.llFollow = null;
    target.llSendMessage = null;
    target.ivToolbarSet = null;
    target.ivToolbarSetWhite = null;
    target.flToolbarSet = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable; the stored click views are then released too.
    txtBackWhiteClickView.setOnClickListener(null);
    txtBackWhiteClickView = null;
    txtBackClickView.setOnClickListener(null);
    txtBackClickView = null;
    cbkFollowClickView.setOnClickListener(null);
    cbkFollowClickView = null;
    llSendMessageClickView.setOnClickListener(null);
    llSendMessageClickView = null;
    ivToolbarSetClickView.setOnClickListener(null);
    ivToolbarSetClickView = null;
    ivToolbarSetWhiteClickView.setOnClickListener(null);
    ivToolbarSetWhiteClickView = null;
    llFansClickView.setOnClickListener(null);
    llFansClickView = null;
    llPraiseClickView.setOnClickListener(null);
    llPraiseClickView = null;
    llGuanzhuClickView.setOnClickListener(null);
    llGuanzhuClickView = null;
  }
}
