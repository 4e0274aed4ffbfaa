/*
 * Loads week and month data for a timetable screen, both through CourseService from the repository
 * manager held by BaseModel. getWeekList passes a TimetableQo, the same query type
 * TimetableListModel sends, while getMonthList takes no arguments. Each method calls the service
 * at once and unwraps the returned Observable with an identity flatMap.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.api.CourseService;
import com.torremex.app.modules.studio.contract.TimetableContract;
import com.torremex.app.modules.studio.entity.MonthEntity;
import com.torremex.app.modules.studio.entity.WeekEntity;
import com.torremex.app.modules.studio.entity.qo.TimetableQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class TimetableModel extends BaseModel implements TimetableContract.Model {
    @Inject
    public TimetableModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<WeekEntity>> getWeekList(TimetableQo qo) {
        // getweekList runs when this method is called, so a synchronous exception escapes
        // getWeekList and a null return makes Observable.just throw; subscribers see the inner
        // stream's items and terminal event unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CourseService.class).getweekList(qo))
                .flatMap(new Function<Observable<PageData<WeekEntity>>, ObservableSource<PageData<WeekEntity>>>() {
            @Override
            public ObservableSource<PageData<WeekEntity>> apply(Observable<PageData<WeekEntity>> pageDataObservable) throws Exception {
                return pageDataObservable;
            }
        });
    }

    @Override
    public Observable<PageData<MonthEntity>> getMonthList() {
        // Same eager-call-then-flatten pattern with no query, so every call makes the same
        // request.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CourseService.class).getMonthList())
                .flatMap(new Function<Observable<PageData<MonthEntity>>, ObservableSource<PageData<MonthEntity>>>() {
            @Override
            public ObservableSource<PageData<MonthEntity>> apply(Observable<PageData<MonthEntity>> pageDataObservable) throws Exception {
                return pageDataObservable;
            }
        });
    }
}
