/*
 * Supplies the clock-in query screen with server data. Each contract method looks up
 * ClockInService through the repository manager inherited from BaseModel, passes its query object
 * unchanged to one service call, and returns that call's stream. No state is kept between calls
 * beyond mRepositoryManager.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.api.ClockInService;
import com.torremex.app.modules.teacher.contract.ClockInSelectQueryContract;
import com.torremex.app.modules.teacher.entity.ClockInQueryEntity;
import com.torremex.app.modules.teacher.entity.qo.ClockInMobileQueryQo;
import com.torremex.app.modules.teacher.entity.qo.StudentMobileCockInQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class ClockInSelectQueryModel extends BaseModel implements ClockInSelectQueryContract.Model {

    @Inject
    public ClockInSelectQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends a student's mobile clock-in and emits whatever ResultData the service stream emits; an
     * error from that stream reaches the subscriber unchanged.
     */
    @Override
    public Observable<ResultData> mobileClockIn(StudentMobileCockInQo studentMobileCockInQo) {
        // The service is obtained and its request stream built here, when the method runs, not
        // when the caller subscribes; just() wraps that stream as a single item.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ClockInService.class)
                .mobileClock(studentMobileCockInQo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    // Identity mapping: flatMap subscribes to the wrapped stream and re-emits its
                    // items, turning Observable<Observable<ResultData>> into
                    // Observable<ResultData>.
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }

    /**
     * Same wrap-and-flatten path as mobileClockIn, typed so subscribers receive ResultData
     * carrying a ClockInQueryEntity.
     */
    @Override
    public Observable<ResultData<ClockInQueryEntity>> mobileQuery(ClockInMobileQueryQo clockInMobileQueryQo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ClockInService.class)
                .mobileQuery(clockInMobileQueryQo))
                .flatMap(new Function<Observable<ResultData<ClockInQueryEntity>>, ObservableSource<ResultData<ClockInQueryEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<ClockInQueryEntity>> apply(Observable<ResultData<ClockInQueryEntity>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }
}
