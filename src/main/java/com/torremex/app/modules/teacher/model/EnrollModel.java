/*
 * Fetches enrollment data and submits new enrollments for an activity-scoped screen. Both methods
 * obtain EnrollService from the inherited repository manager, hand the query object unchanged to
 * one service call, and flatten the returned stream so the caller subscribes directly to the
 * service's emissions. Calls are independent of each other and keep no state.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.api.EnrollService;
import com.torremex.app.modules.teacher.contract.EnrollContract;
import com.torremex.app.modules.teacher.entity.EnrollEntity;
import com.torremex.app.modules.teacher.entity.qo.EnrollAddQo;
import com.torremex.app.modules.teacher.entity.qo.EnrollQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class EnrollModel extends BaseModel implements EnrollContract.Model {

    @Inject
    public EnrollModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Loads the enrollment screen data through the service's init call; emits ResultData carrying
     * an EnrollEntity, or the service stream's error.
     */
    @Override
    public Observable<ResultData<EnrollEntity>> getData(EnrollQo enrollQo) {
        // Service lookup and request-stream creation happen now, at call time; just() then wraps
        // that stream as one item.
        return Observable.just(mRepositoryManager.obtainRetrofitService(EnrollService.class)
                .init(enrollQo))
                .flatMap(new Function<Observable<ResultData<EnrollEntity>>, ObservableSource<ResultData<EnrollEntity>>>() {
                    // Identity function whose flatMap subscription unwraps the inner stream, so
                    // items and errors pass through untouched.
                    @Override
                    public ObservableSource<ResultData<EnrollEntity>> apply(Observable<ResultData<EnrollEntity>> pageDataObservable) throws Exception {
                        return pageDataObservable;
                    }
                });
    }

    /**
     * Submits an EnrollAddQo through the same wrap-and-flatten path; the emitted ResultData is
     * untyped, so callers read only its status.
     */
    @Override
    public Observable<ResultData> add(EnrollAddQo enrollAddQo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(EnrollService.class)
                .add(enrollAddQo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }


}
