/*
 * Gives the confirm screen's presenter three remote calls on the private-teaching Retrofit
 * service: fetching a paged classroom list, and sending a pass or a reject request. Each method
 * gets the service from the repository manager held by the base model, wraps the service's
 * Observable in Observable.just and flattens it, so subscribers receive the service's own result.
 * The model keeps no state beyond that repository manager and sets no scheduler, so the caller
 * decides threading.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.entity.qo.CompanyIdQo;
import com.torremex.app.modules.teacher.api.TeacherPrivateService;
import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionConfirmContract;
import com.torremex.app.modules.teacher.entity.TeacherClassRoomEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherPassQo;
import com.torremex.app.modules.teacher.entity.qo.TeacherRejectQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * The activity scope lets a component of that scope reuse one instance for as long as it lives.
 */
@ActivityScope
public class TeacherPrvateEductionConfirmModel extends BaseModel implements TeacherPrvateEductionConfirmContract.Model {
    @Inject
    public TeacherPrvateEductionConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Observable.just takes an already evaluated value, so the service is looked up and its
     * Observable built as soon as this method runs; the paged data only flows once the returned
     * Observable is subscribed.
     */
    @Override
    public Observable<PageData<TeacherClassRoomEntity>> classroomList(CompanyIdQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherPrivateService.class)
                .classroomList(qo))
                .flatMap(new Function<Observable<PageData<TeacherClassRoomEntity>>, ObservableSource<PageData<TeacherClassRoomEntity>>>() {
                    @Override
                    public ObservableSource<PageData<TeacherClassRoomEntity>> apply(Observable<PageData<TeacherClassRoomEntity>> observable) throws Exception {
                        // Returning the inner Observable unchanged makes flatMap pass on its
                        // items, error and completion as they are.
                        return observable;
                    }
                });
    }

    /**
     * Same just-then-flatMap shape as classroomList; an error from the service stream reaches the
     * subscriber's onError.
     */
    @Override
    public Observable<ResultData> pass(TeacherPassQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherPrivateService.class)
                .pass(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Mirrors pass with a reject request object; the two calls share no state, so the caller
     * chooses their order.
     */
    @Override
    public Observable<ResultData> reject(TeacherRejectQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherPrivateService.class)
                .reject(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
