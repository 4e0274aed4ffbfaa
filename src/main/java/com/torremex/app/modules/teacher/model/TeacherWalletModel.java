/*
 * Fetches a teacher's wallet data for the wallet screen through a separate wallet Retrofit
 * service, not the private-teaching one. Its single method wraps that service's Observable with
 * Observable.just and flattens it, handing subscribers ResultData typed with the wallet entity.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.api.TeacherWalletService;
import com.torremex.app.modules.teacher.contract.TeacherWalletContract;
import com.torremex.app.modules.teacher.entity.TeacherWalletEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherWalletQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class TeacherWalletModel extends BaseModel implements TeacherWalletContract.Model {
    @Inject
    public TeacherWalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<TeacherWalletEntity>> getData(TeacherWalletQo qo) {
        // The service lookup and call creation happen right away here; the identity flatMap then
        // relays the wallet result or error, and threading is left to the caller.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherWalletService.class).teacherWallet(qo))
                .flatMap(new Function<Observable<ResultData<TeacherWalletEntity>>, ObservableSource<ResultData<TeacherWalletEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<TeacherWalletEntity>> apply(Observable<ResultData<TeacherWalletEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
