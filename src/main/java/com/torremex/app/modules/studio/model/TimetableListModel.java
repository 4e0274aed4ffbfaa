/*
 * Serves a timetable list inside a fragment-scoped component, with one read and two actions, all
 * through CourseService. getTimetable sends a TimetableQo and yields a page of TimetableEntity.
 * yueke and yuekeCancel both send the same TimetableYueQo type to yueKe and yueKeCancel and yield
 * ResultData. Every method gets the service from the repository manager, invokes it at once and
 * unwraps the resulting Observable.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.api.CourseService;
import com.torremex.app.modules.studio.contract.TimetableListContract;
import com.torremex.app.modules.studio.entity.TimetableEntity;
import com.torremex.app.modules.studio.entity.qo.TimetableQo;
import com.torremex.app.modules.studio.entity.qo.TimetableYueQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Scoped to a fragment component, unlike the other models here, which use the activity scope.
 */
@FragmentScope
public class TimetableListModel extends BaseModel implements TimetableListContract.Model {
    @Inject
    public TimetableListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<TimetableEntity>> getTimetable(TimetableQo qo) {
        // getTimetable is called eagerly, so it throws straight out of this method on a
        // synchronous failure and Observable.just throws on a null return; the flatMap just
        // forwards the one inner stream.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CourseService.class).getTimetable(qo))
                .flatMap(new Function<Observable<PageData<TimetableEntity>>, ObservableSource<PageData<TimetableEntity>>>() {
            @Override
            public ObservableSource<PageData<TimetableEntity>> apply(Observable<PageData<TimetableEntity>> pageDataObservable) throws Exception {
                return pageDataObservable;
            }
        });
    }

    @Override
    public Observable<ResultData> yueke(TimetableYueQo qo) {
        // The request is built when yueke is called, not when subscribed to; subscribers get the
        // ResultData and any error from the inner Observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CourseService.class).yueKe(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                return resultDataObservable;
            }
        });
    }

    @Override
    public Observable<ResultData> yuekeCancel(TimetableYueQo qo) {
        // Mirrors yueke with the cancel endpoint, so both take the same query type and return the
        // same ResultData stream.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CourseService.class).yueKeCancel(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                return resultDataObservable;
            }
        });
    }
}
