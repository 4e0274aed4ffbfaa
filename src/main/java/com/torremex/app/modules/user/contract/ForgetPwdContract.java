/*
 * Defines the password-reset MVP pair: the Model sends a code, checks it and resets the password,
 * each through a raw Observable, and the View has one no-argument callback for the check and one
 * for the reset.
 */
package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.app.modules.user.entity.qo.ResetpwdQo;
import com.torremex.app.modules.user.entity.qo.SmsQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * usage:修改密码
 */
public interface ForgetPwdContract {
    interface View extends IView {
       Activity getActivity();

        void checkSmsCodeSuccess();

        void resetpwdSuccess();
    }

    interface Model extends IModel {
        Observable getCode(SmsQo ResetpwdQo);

        Observable checkSmsCode(ResetpwdQo qo);

        Observable resetpwd(ResetpwdQo qo);
    }
}
