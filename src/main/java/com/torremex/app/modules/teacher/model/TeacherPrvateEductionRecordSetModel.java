/*
 * Backs the schedule-setting screen with three calls on the private-teaching Retrofit service:
 * reading a paged teacher schedule, deleting a schedule entry and adding one. Every method takes
 * the same path: it gets the service from the base model's repository manager, wraps the returned
 * Observable in Observable.just and flattens it, so the service's result goes straight to the
 * subscriber. The model holds no state or cache, so add, delete and reload can be issued in any
 * order, and a fresh list after a change needs a new getTeacherSchedule call.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.api.TeacherPrivateService;
import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordSetContract;
import com.torremex.app.modules.teacher.entity.PrivateTeacherScheduleEntity;
import com.torremex.app.modules.teacher.entity.qo.AddTeacherScheduleQo;
import com.torremex.app.modules.teacher.entity.qo.DelScheduleQo;
import com.torremex.app.modules.teacher.entity.qo.PrivateTeacherScheduleQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class TeacherPrvateEductionRecordSetModel extends BaseModel implements TeacherPrvateEductionRecordSetContract.Model {
    @Inject
    public TeacherPrvateEductionRecordSetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns the schedule page as the service emits it; the request object is handed over without
     * any checks here.
     */
    @Override
    public Observable<PageData<PrivateTeacherScheduleEntity>> getTeacherSchedule(PrivateTeacherScheduleQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherPrivateService.class)
                .getTeacherSchedule(qo))
                .flatMap(new Function<Observable<PageData<PrivateTeacherScheduleEntity>>, ObservableSource<PageData<PrivateTeacherScheduleEntity>>>() {
                    @Override
                    public ObservableSource<PageData<PrivateTeacherScheduleEntity>> apply(Observable<PageData<PrivateTeacherScheduleEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Delete and add return a bare ResultData rather than a page, and as with the schedule query,
     * the service Observable is obtained when the method is called, before any subscription.
     */
    @Override
    public Observable<ResultData> delSchedule(DelScheduleQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherPrivateService.class)
                .delSchedule(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<ResultData> addSchedule(AddTeacherScheduleQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherPrivateService.class)
                .addSchedule(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
