/*
 * Handles password login: login passes a LoginUserQo to UserService and returns its Observable of
 * ResultData<UserEntity> unchanged. Its only collaborator is the repository manager injected
 * through the constructor and reached through BaseModel's mRepositoryManager field.
 */
package com.torremex.app.modules.user.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.contract.UserLoginContract;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.LoginUserQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements UserLoginContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
    public Observable<ResultData<UserEntity>> login(LoginUserQo loginUser) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).login(loginUser))
        		.flatMap(new Function<Observable<ResultData<UserEntity>>, ObservableSource<ResultData<UserEntity>>>() {
		            @Override
		            public ObservableSource<ResultData<UserEntity>> apply(Observable<ResultData<UserEntity>> observable) throws Exception {
		                return observable;
		            }
		        });
    }
}
