/*
 * Defines the account login MVP pair: the Model sends a LoginUserQo through a raw Observable, and
 * the View's only callback is jump.
 */
package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.app.modules.user.entity.qo.LoginUserQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * usage:账号登录
 */
public interface UserLoginContract {
    interface View extends IView {
        Activity getActivity();

        void jump();
    }

    interface Model extends IModel {
        Observable login(LoginUserQo qo);
    }
}
