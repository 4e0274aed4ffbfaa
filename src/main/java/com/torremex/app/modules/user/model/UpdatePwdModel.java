/*
 * Sends the verification-code, password-reset and registration requests through UserService and
 * hands each request's Observable back to the caller. Each method gets the service from the
 * inherited repository manager, calls one endpoint with the caller's query object, and relays that
 * endpoint's emissions unchanged, leaving subscription and threading to the caller.
 */
package com.torremex.app.modules.user.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.contract.UpdatePwdContract;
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
public class UpdatePwdModel extends BaseModel implements UpdatePwdContract.Model {
    @Inject
    public UpdatePwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getCode(SmsQo qo) {
        // The service method runs as soon as getCode is called, because its result is an argument
        // to just. The identity flatMap then subscribes to that inner Observable once the returned
        // one is subscribed, and passes on its items and errors.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).getCode(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                return observable;
            }
        });
    }

    @Override
    public Observable resetpwd(ResetpwdQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).resetpwd(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                return observable;
            }
        });
    }

    @Override
    public Observable register(ResetpwdQo qo) {
        // register and resetpwd take the same ResetpwdQo type but go to different endpoints:
        // registe here, resetpwd above.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).registe(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                return observable;
            }
        });
    }
}
