/*
 * Loads one student's enrollment details for an activity-scoped screen. Its only method obtains
 * EnrollService from the inherited repository manager, sends the EnrollDetailsQo unchanged through
 * the baomingDetail call, and flattens the returned stream for the caller.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.api.EnrollService;
import com.torremex.app.modules.teacher.contract.EnrollStudentDetailsContract;
import com.torremex.app.modules.teacher.entity.EnrollStudentDetailsEntity;
import com.torremex.app.modules.teacher.entity.qo.EnrollDetailsQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class EnrollStudentDetailsModel extends BaseModel implements EnrollStudentDetailsContract.Model {


    @Inject
    public EnrollStudentDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Emits ResultData wrapping an EnrollStudentDetailsEntity, exactly as the service stream
     * produces it.
     */
    @Override
    public Observable<ResultData<EnrollStudentDetailsEntity>> getData(EnrollDetailsQo enrollDetailsQo) {
        // The service and its request stream are created when this method runs, before anyone
        // subscribes.
        return Observable.just(mRepositoryManager.obtainRetrofitService(EnrollService.class)
                .baomingDetail(enrollDetailsQo))
                .flatMap(new Function<Observable<ResultData<EnrollStudentDetailsEntity>>, ObservableSource<ResultData<EnrollStudentDetailsEntity>>>() {
                    // Identity mapping; flatMap subscribes to the wrapped stream and re-emits each
                    // item and any error.
                    @Override
                    public ObservableSource<ResultData<EnrollStudentDetailsEntity>> apply(Observable<ResultData<EnrollStudentDetailsEntity>> listObservable) throws Exception {
                        return listObservable;
                    }
                });
    }
}
