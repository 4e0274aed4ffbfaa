/*
 * Model for the viewing-history screen. Each method gets the HomeService Retrofit interface from
 * the repository manager, calls one endpoint with the query object, and returns the resulting
 * Observable. HistoryPresenter then schedules and subscribes to it.
 */
package com.torremex.app.modules.home.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.home.api.HomeService;
import com.torremex.app.modules.home.contract.HistoryContract;
import com.torremex.app.modules.home.entity.HistoryEntity;
import com.torremex.app.modules.home.entity.qo.HistoryDelQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class HistoryModel extends BaseModel implements HistoryContract.Model {

    @Inject
    public HistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The service method runs as soon as getData is called, and Observable.just wraps the
     * Observable it returns. The flatMap returns that inner Observable unchanged, so subscribers
     * receive the service Observable's own items and errors.
     */
    @Override
    public Observable<PageData<HistoryEntity>> getData(PageQo pageQo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getViewHistory(pageQo))
                .flatMap(new Function<Observable<PageData<HistoryEntity>>, ObservableSource<PageData<HistoryEntity>>>() {
                    @Override
                    public ObservableSource<PageData<HistoryEntity>> apply(Observable<PageData<HistoryEntity>> pageDataObservable) throws Exception {
                        return pageDataObservable;
                    }
                });
    }

    /**
     * Built the same way as getData: the HistoryDelQo goes to viewHistoryDel, and whatever that
     * Observable emits is passed through unchanged.
     */
    @Override
    public Observable<ResultData> del(HistoryDelQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).viewHistoryDel(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }
}
