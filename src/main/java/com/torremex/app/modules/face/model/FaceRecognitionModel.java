/*
 * Turns two face-service requests into observables for the presenter. Each method gets the
 * Retrofit service from the repository manager inherited from BaseModel and calls it to obtain the
 * service's observable. It then wraps that in Observable.just and flattens it back, so subscribers
 * see exactly what the service observable emits. The service lookup and call happen as soon as a
 * method is invoked, before anyone subscribes.
 */
package com.torremex.app.modules.face.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.face.api.FaceService;
import com.torremex.app.modules.face.contract.FaceRecognitionContract;
import com.torremex.app.modules.face.entity.FaceClockInEntity;
import com.torremex.app.modules.face.entity.ScheduleClockEntity;
import com.torremex.app.modules.face.entity.qo.FaceClockInQo;
import com.torremex.app.modules.face.entity.qo.ScheduleClockQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class FaceRecognitionModel extends BaseModel implements FaceRecognitionContract.Model {
    @Inject
    public FaceRecognitionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<FaceClockInEntity>> faceClock(FaceClockInQo faceTripQo) {
        // The flatMap returns its input unchanged. One PageData emitted by the inner observable
        // reaches the subscriber as one item, and an error from it arrives downstream as the same
        // error. The service method called is faceFlock.
        return Observable.just(mRepositoryManager.obtainRetrofitService(FaceService.class).faceFlock(faceTripQo))
    .flatMap(new Function<Observable<PageData<FaceClockInEntity>>, ObservableSource<? extends PageData<FaceClockInEntity>>>() {
       @Override
       public ObservableSource<? extends PageData<FaceClockInEntity>> apply(Observable<PageData<FaceClockInEntity>> responseBodyObservable) throws Exception {
           return responseBodyObservable;
       }
    });

    }
    @Override
    public Observable<ResultData<ScheduleClockEntity>> scheduleClockList(ScheduleClockQo scheduleClockQo) {
        // Same identity flatMap as faceClock, here carrying ResultData of ScheduleClockEntity; the
        // query object goes to the service unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(FaceService.class).scheduleClockList(scheduleClockQo))
                .flatMap(new Function<Observable<ResultData<ScheduleClockEntity>>, ObservableSource<? extends ResultData<ScheduleClockEntity>>>() {
                    @Override
                    public ObservableSource<? extends ResultData<ScheduleClockEntity>> apply(Observable<ResultData<ScheduleClockEntity>> responseBodyObservable) throws Exception {
                        return responseBodyObservable;
                    }
                });
    }

}
