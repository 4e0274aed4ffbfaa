/*
 * Defines the personal-centre MVP pair: both Model calls emit ResultData<UserEntity>, one fetching
 * the user and one updating it with an UpdateUserQo.
 */
package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.UpdateUserQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * usage:个人中心
 */
public interface UserContract {
    /**
     * View shows the user the model fetched or updated.
     */
    interface View extends IView {
        Activity getActivity();

        /**
         * Takes a bare UserEntity, not the ResultData wrapper the Model emits.
         */
        void updateData(UserEntity data);
    }

    interface Model extends IModel {
        Observable<ResultData<UserEntity>> getUserInfo();

        Observable<ResultData<UserEntity>> updateUserInfo(UpdateUserQo qo);
    }
}
