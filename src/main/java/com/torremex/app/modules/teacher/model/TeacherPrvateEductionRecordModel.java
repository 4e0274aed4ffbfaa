/*
 * Gives the reservation-record screen one call: a paged reservation list fetched from the
 * private-teaching Retrofit service for a given query object. The service Observable is wrapped
 * with Observable.just and flattened, so subscribers receive exactly what the service emits.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.teacher.api.TeacherPrivateService;
import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordContract;
import com.torremex.app.modules.teacher.entity.TeacherPersonalEducationReservationEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherPersonalEducationReservationQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class TeacherPrvateEductionRecordModel extends BaseModel implements TeacherPrvateEductionRecordContract.Model {
    @Inject
    public TeacherPrvateEductionRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<TeacherPersonalEducationReservationEntity>> getReservationList(TeacherPersonalEducationReservationQo qo) {
        // The service lookup and the creation of its Observable happen as soon as this method is
        // called; data starts flowing only on subscription, and no scheduler is applied here.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherPrivateService.class)
                .getReservationList(qo))
                .flatMap(new Function<Observable<PageData<TeacherPersonalEducationReservationEntity>>, ObservableSource<PageData<TeacherPersonalEducationReservationEntity>>>() {
                    @Override
                    public ObservableSource<PageData<TeacherPersonalEducationReservationEntity>> apply(Observable<PageData<TeacherPersonalEducationReservationEntity>> observable) throws Exception {
                        // flatMap relays the service stream's page data or error unchanged,
                        // because this function maps it to itself.
                        return observable;
                    }
                });
    }
}
