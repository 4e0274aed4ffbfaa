/*
 * Lists courses for the face clock-in screen. Its single method obtains ClockInService from the
 * inherited repository manager, forwards the ClockInCourseListQo unchanged to courseList, and
 * flattens the returned stream so subscribers receive paged course entries directly.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.teacher.api.ClockInService;
import com.torremex.app.modules.teacher.contract.FaceClockInContract;
import com.torremex.app.modules.teacher.entity.ClockInCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.ClockInCourseListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class FaceClockInModel extends BaseModel implements FaceClockInContract.Model {


    @Inject
    public FaceClockInModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Emits PageData of ClockInCourseEntity as delivered by the service stream; an error on that
     * stream reaches the subscriber.
     */
    @Override
    public Observable<PageData<ClockInCourseEntity>> courseList(ClockInCourseListQo clockInCourseListQo) {
        // The service call runs here at method-call time, and its Observable is wrapped by just()
        // as one item.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ClockInService.class)
                .courseList(clockInCourseListQo))
                .flatMap(new Function<Observable<PageData<ClockInCourseEntity>>, ObservableSource<PageData<ClockInCourseEntity>>>() {
                    // Identity mapping that lets flatMap subscribe to the wrapped stream and
                    // re-emit its items.
                    @Override
                    public ObservableSource<PageData<ClockInCourseEntity>> apply(Observable<PageData<ClockInCourseEntity>> pageDataObservable) throws Exception {
                        return pageDataObservable;
                    }
                });
    }
}
