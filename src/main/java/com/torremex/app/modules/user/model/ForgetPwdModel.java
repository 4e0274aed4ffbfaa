/*
 * Serves password recovery through three UserService requests: getCode takes an SmsQo, and
 * checkSmsCode and resetpwd both take a ResetpwdQo. Each method gets the service from the
 * repository manager and returns its Observable through an identity flatMap. No order between the
 * calls is enforced here, so any sequence, such as checking the code before resetting, is left to
 * the caller.
 */
package com.torremex.app.modules.user.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.contract.ForgetPwdContract;
import com.torremex.app.modules.user.entity.qo.ResetpwdQo;
import com.torremex.app.modules.user.entity.qo.SmsQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ForgetPwdModel extends BaseModel implements ForgetPwdContract.Model {

    @Inject
    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
    public Observable getCode(SmsQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).getCode(qo))
        		.flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
		            @Override
		            public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
		                return observable;
		            }
		        });
    }

	@Override
	public Observable resetpwd(ResetpwdQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).resetpwd(qo))
        		.flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
		            @Override
		            public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
		                return observable;
		            }
		        });
	}

    @Override
    public Observable checkSmsCode(ResetpwdQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).checkSmsCode(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
