/*
 * Defines an MVP pair shared by registration and password change: the Model requests codes,
 * registers and resets through raw Observables, each taking a ResetpwdQo except getCode, and the
 * View has one callback per outcome.
 */
package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.app.modules.user.entity.qo.ResetpwdQo;
import com.torremex.app.modules.user.entity.qo.SmsQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * usage:注册 修改密码
 */
public interface UpdatePwdContract {
    interface View extends IView {
       Activity getActivity();

        void resetpwdSuccess();

        void registerSuccess();
    }

    interface Model extends IModel {
        Observable getCode(SmsQo ResetpwdQo);

        Observable register(ResetpwdQo qo);

        Observable resetpwd(ResetpwdQo qo);
    }
}
