package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

/**
 * usage:个人中心
 */
public interface UserContract {
    /**
     * View exposes only its Activity, and Model adds nothing to IModel.
     */
    interface View extends IView {
        Activity getActivity();
    }

    interface Model extends IModel {
    }
}
