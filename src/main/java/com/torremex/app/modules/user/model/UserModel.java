/*
 * Unlike the other user models, both methods return UserService's Observable as it is, with no
 * just and flatMap layer, so when it emits depends only on the endpoint.
 */
package com.torremex.app.modules.user.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.contract.UserContract;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.UpdateUserQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Reads and edits the logged-in user through UserService. One instance per fragment scope.
 */
@FragmentScope
public class UserModel extends BaseModel implements UserContract.Model {
    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<UserEntity>> getUserInfo() {
        // Takes no query object, unlike the home screen's getUserInfoHome, which needs a
        // UserHomeQo.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo();
    }

    @Override
    public Observable<ResultData<UserEntity>> updateUserInfo(UpdateUserQo qo) {
        // Any updated UserEntity arrives inside the ResultData this Observable emits; the method
        // keeps no local copy of the user.
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateUserInfo(qo);
    }
}
