/*
 * Model for the home fragment. getData gets the HomeService Retrofit interface through the
 * repository manager and calls getIndex with the HomeQo that HomePresenter built. It returns that
 * Observable for the presenter to put on threads and subscribe.
 */
package com.torremex.app.modules.home.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.home.api.HomeService;
import com.torremex.app.modules.home.contract.HomeContract;
import com.torremex.app.modules.home.entity.HomeEntity;
import com.torremex.app.modules.home.entity.qo.HomeQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Observable.just holds the Observable from getIndex, which is created as soon as this method
     * runs. The flatMap returns it unchanged, so the result carries getIndex's emissions and
     * errors as they are.
     */
    @Override
    public Observable<ResultData<HomeEntity>> getData(HomeQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getIndex(qo))
                .flatMap(new Function<Observable<ResultData<HomeEntity>>, ObservableSource<ResultData<HomeEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<HomeEntity>> apply(Observable<ResultData<HomeEntity>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }
}
