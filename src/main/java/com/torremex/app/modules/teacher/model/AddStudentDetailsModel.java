/*
 * Fetches one user's details for an AddStudentDetailsQo. It asks the repository manager for the
 * AddStudentService, calls its detail method and returns an Observable of ResultData wrapping a
 * UserEntity, which the caller subscribes to.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.api.AddStudentService;
import com.torremex.app.modules.teacher.contract.AddStuduentDetailsContract;
import com.torremex.app.modules.teacher.entity.qo.AddStudentDetailsQo;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class AddStudentDetailsModel extends BaseModel implements AddStuduentDetailsContract.Model{
    @Inject
    public AddStudentDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<UserEntity>> getData(AddStudentDetailsQo qo) {
        // detail(qo) runs as soon as getData is called, because Java evaluates the argument to
        // Observable.just first. The identity flatMap subscribes to the returned Observable only
        // when the result is subscribed, then passes its items and any error straight through. If
        // detail returned null, Observable.just would throw.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AddStudentService.class).detail(qo)).flatMap(new Function<Observable<ResultData<UserEntity>>, ObservableSource<ResultData<UserEntity>>>() {
            @Override
            public ObservableSource<ResultData<UserEntity>> apply(Observable<ResultData<UserEntity>> listObservable) throws Exception {
                return listObservable;
            }
        });
    }
}
