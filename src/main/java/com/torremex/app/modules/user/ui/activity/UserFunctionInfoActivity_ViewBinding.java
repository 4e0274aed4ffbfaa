/*
 * Binds UserFunctionInfoActivity's fragment container to its flComment field with Butter Knife,
 * and clears it on unbind. It attaches no listeners, so unbind has only the one field to null.
 */
package com.torremex.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class UserFunctionInfoActivity_ViewBinding implements Unbinder {
    private UserFunctionInfoActivity target;

    @UiThread
    public UserFunctionInfoActivity_ViewBinding(UserFunctionInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserFunctionInfoActivity_ViewBinding(UserFunctionInfoActivity target, View source) {
        this.target = target;

        // Throws if no FrameLayout with that id exists under the source view.
        target.flComment = Utils.findRequiredViewAsType(source, R.id.fl_comment, "field 'flComment'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserFunctionInfoActivity target = this.target;
        // The target doubles as the "still bound" flag, and it is nulled next, so a second unbind
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flComment = null;
    }
}
