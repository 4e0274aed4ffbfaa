/*
 * Supports a reservation flow with three PrivateEducationService calls: a paged list of
 * PrivateCourseTeacherListEntity, a paged list of CourseCanUseTimeEntity, and a confirmation. Each
 * method looks up the service on the repository manager from BaseModel and calls its endpoint with
 * the qo argument when the method runs. It returns the endpoint's Observable after Observable.just
 * and a flatMap that hands back its input. The model keeps no state between calls, so the order of
 * the lookups and the confirmation is up to the caller.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.api.PrivateEducationService;
import com.torremex.app.modules.studio.contract.PrivateEducationReservationContract;
import com.torremex.app.modules.studio.entity.CourseCanUseTimeEntity;
import com.torremex.app.modules.studio.entity.PrivateCourseTeacherListEntity;
import com.torremex.app.modules.studio.entity.qo.ConfirmScheduledQo;
import com.torremex.app.modules.studio.entity.qo.CourseCanUseTimeQo;
import com.torremex.app.modules.studio.entity.qo.PrivateCourseTeacherListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class PrivateEducationReservationModel extends BaseModel implements PrivateEducationReservationContract.Model {

    @Inject
    public PrivateEducationReservationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Result items are pages of PrivateCourseTeacherListEntity, passed on exactly as the service
     * emits them.
     */
    @Override
    public Observable<PageData<PrivateCourseTeacherListEntity>> canUsePrivateCourse(PrivateCourseTeacherListQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PrivateEducationService.class).canUsePrivateCourse(qo))
                .flatMap(new Function<Observable<PageData<PrivateCourseTeacherListEntity>>, ObservableSource<PageData<PrivateCourseTeacherListEntity>>>() {
                    @Override
                    public ObservableSource<PageData<PrivateCourseTeacherListEntity>> apply(@NonNull Observable<PageData<PrivateCourseTeacherListEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Sends the ConfirmScheduledQo as given. Nothing here checks it against earlier lookups, so
     * the server's answer in ResultData is the only result.
     */
    @Override
    public Observable<ResultData> confirmScheduled(ConfirmScheduledQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PrivateEducationService.class).confirmScheduled(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(@NonNull Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Time data arrives as PageData of CourseCanUseTimeEntity, the same paged shape as the other
     * list call.
     */
    @Override
    public Observable<PageData<CourseCanUseTimeEntity>> courseCanUseTime(CourseCanUseTimeQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PrivateEducationService.class).courseCanUseTime(qo))
                .flatMap(new Function<Observable<PageData<CourseCanUseTimeEntity>>, ObservableSource<PageData<CourseCanUseTimeEntity>>>() {
                    @Override
                    public ObservableSource<PageData<CourseCanUseTimeEntity>> apply(@NonNull Observable<PageData<CourseCanUseTimeEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
