/*
 * Connects TeacherUserFragment's view fields and click handlers to a root view and later releases
 * them. The constructor looks up each required view by id, stores it in the fragment's field, and
 * attaches a debouncing listener that forwards taps to the matching fragment method. Each
 * clickable view is also kept here, so unbind can detach its listener. unbind nulls every field
 * and listener and can succeed only once per binding.
 */
package com.torremex.app.modules.user.ui.fragment.teacher;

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

public class TeacherUserFragment_ViewBinding implements Unbinder {
    private TeacherUserFragment target;

    /**
     * Clickable views are held only so unbind can remove their listeners.
     */
    private View view2131296995;

    private View view2131296981;

    private View view2131296998;

    private View view2131296996;

    private View view2131296997;

    private View view2131296991;

    private View view2131297244;

    private View view2131297285;

    @UiThread
    public TeacherUserFragment_ViewBinding(final TeacherUserFragment target, View source) {
        this.target = target;

        // A required lookup fails if the id is absent or the view has the wrong type; the quoted
        // text names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.ivUserAvatarToolbar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar_toolbar, "field 'ivUserAvatarToolbar'", RoundedImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", RoundedImageView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        View view;
        // tv_office is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_office, "field 'tvOffice' and method 'onClickOffice'");
        target.tvOffice = Utils.castView(view, R.id.tv_office, "field 'tvOffice'", TextView.class);
        view2131297285 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not open a screen
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOffice();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
        target.rlToolbarLayout = Utils.findRequiredViewAsType(source, R.id.rl_ToolbarLayout, "field 'rlToolbarLayout'", RelativeLayout.class);
        // Views bound only to a method get no fragment field; the local is kept just to attach and
        // later clear the listener.
        view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onClickrl_user_info'");
        view2131296996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickrl_user_info();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_timetable, "method 'onClickUserTimetable'");
        view2131296997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUserTimetable();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_set, "method 'onClickSetting'");
        view2131296991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClickUserInfo'");
        view2131297244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUserInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_wallet, "method 'onClickUserWallet'");
        view2131296998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUserWallet();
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
        view = Utils.findRequiredView(source, R.id.rl_contacts, "method 'onClickContacts'");
        view2131296981 = view;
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
        TeacherUserFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its fragment reference before clearing fields.
        this.target = null;

        // Nulling the fields lets the old views be collected after the fragment's view is
        // destroyed.
        target.mToolbar = null;
        target.mAppBarLayout = null;
        target.ivUserAvatarToolbar = null;
        target.ivBg = null;
        target.userAvatar = null;
        target.user_name = null;
        target.tvOffice = null;
        target.toolbarTitle = null;
        target.llNoNetwork = null;
        target.rlToolbarLayout = null;

        // Detaching listeners means the views no longer point back to the fragment through the
        // anonymous listeners.
        view2131297285.setOnClickListener(null);
        view2131297285 = null;
        view2131296996.setOnClickListener(null);
        view2131296996 = null;
        view2131296997.setOnClickListener(null);
        view2131296997 = null;
        view2131296991.setOnClickListener(null);
        view2131296991 = null;
        view2131297244.setOnClickListener(null);
        view2131297244 = null;
        view2131296998.setOnClickListener(null);
        view2131296998 = null;
        view2131296995.setOnClickListener(null);
        view2131296995 = null;
        view2131296981.setOnClickListener(null);
        view2131296981 = null;
    }
}
