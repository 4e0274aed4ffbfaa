/*
 * Binds the student-update activity's views and click handlers with Butter Knife. The two-argument
 * constructor looks up each required view under a source view and stores the typed ones in the
 * activity's fields. It also attaches debouncing click listeners that call the activity's handler
 * methods. Each view that gets a listener is kept in its own field, so unbind can detach that
 * listener later. unbind clears the activity fields and listeners, and it works only once; a
 * second call throws.
 */
package com.torremex.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;

public class StudentUpdateActivity_ViewBinding implements Unbinder {
    private StudentUpdateActivity target;

    private View view2131297327;
    private View view2131296874;
    private View view2131297198;
    private View view2131296732;
    private View view2131296711;
    private View view2131297314;

    @UiThread
    public StudentUpdateActivity_ViewBinding(StudentUpdateActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; any view missing from that tree makes findRequiredView throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentUpdateActivity_ViewBinding(final StudentUpdateActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is missing or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClickSex'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view2131297327 = view;
        // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
        // still being handled, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSex();
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_avatar, "field 'personalAvatar' and method 'personalAvatar'");
        target.personalAvatar = Utils.castView(view, R.id.personal_avatar, "field 'personalAvatar'", RoundedImageView.class);
        view2131296874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.personalAvatar();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onClickBirthday'");
        target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        view2131297198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBirthday();
            }
        });
        // These two views get no listener, so no view field holds them; unbind only nulls the
        // activity fields.
        target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editUserName'", EditText.class);
        target.tvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'tvUserTitle'", TextView.class);
        // The sex row and the tv_sex text both call onClickSex, so a tap anywhere on the row or on
        // the value opens the same handler; the birthday row below mirrors tv_birthday the same
        // way.
        view = Utils.findRequiredView(source, R.id.ll_my_sex, "method 'onClickSex'");
        view2131296732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSex();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onClickBirthday'");
        view2131296711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBirthday();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickSave'");
        view2131297314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentUpdateActivity target = this.target;
        // The target doubles as the "still bound" flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing it before the rest of the teardown makes any later unbind fail at the check
        // above.
        this.target = null;

        target.tvSex = null;
        target.personalAvatar = null;
        target.tvBirthday = null;
        target.editUserName = null;
        target.tvUserTitle = null;

        // Removing each listener drops the views' references to the anonymous listeners, which
        // capture the activity.
        view2131297327.setOnClickListener(null);
        view2131297327 = null;
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
        view2131297198.setOnClickListener(null);
        view2131297198 = null;
        view2131296732.setOnClickListener(null);
        view2131296732 = null;
        view2131296711.setOnClickListener(null);
        view2131296711 = null;
        view2131297314.setOnClickListener(null);
        view2131297314 = null;
    }
}
