/*
 * Handles login by SMS. getCode requests a code with an SmsQo, and smsLogin submits an SmsLoginQo
 * and returns ResultData<UserEntity>. Both methods get UserService from the repository manager and
 * return its Observable unchanged. The class enforces no order, so requesting a code before
 * calling smsLogin is left to the caller.
 */
package com.torremex.app.modules.user.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.contract.SmsLoginContract;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.SmsLoginQo;
import com.torremex.app.modules.user.entity.qo.SmsQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class SmsLoginModel extends BaseModel implements SmsLoginContract.Model {

    @Inject
    public SmsLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
    public Observable getCode(SmsQo smsQo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).getCode(smsQo))
        		.flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
		            @Override
		            public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
		                return observable;
		            }
		        });
    }

	@Override
	public Observable<ResultData<UserEntity>> smsLogin(SmsLoginQo smsLoginQo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).smsLogin(smsLoginQo))
        		.flatMap(new Function<Observable<ResultData<UserEntity>>, Observable<ResultData<UserEntity>>>() {
		            @Override
		            public Observable<ResultData<UserEntity>> apply(Observable<ResultData<UserEntity>> observable) throws Exception {
		                return observable;
		            }
		        });
	}
}
