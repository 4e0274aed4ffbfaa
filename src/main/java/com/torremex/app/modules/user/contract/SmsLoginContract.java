/*
 * Defines the SMS login MVP pair: the Model requests a code and logs in with an SmsLoginQo whose
 * reply carries a UserEntity, and the View's only callback is jump.
 */
package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.SmsLoginQo;
import com.torremex.app.modules.user.entity.qo.SmsQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * usage:短信登录
 */
public interface SmsLoginContract {
    interface View extends IView {
        Activity getActivity();

        void jump();
    }

    interface Model extends IModel {
        Observable<ResultData<UserEntity>> smsLogin(SmsLoginQo qo);

        /**
         * Returns a raw Observable, unlike the typed one from smsLogin.
         */
        Observable getCode(SmsQo qo);
    }
}
