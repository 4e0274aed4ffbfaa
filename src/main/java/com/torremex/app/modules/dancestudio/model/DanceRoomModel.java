/*
 * Data layer for the dance home fragment: getData obtains the HomeService Retrofit interface from
 * the repository manager and returns the observable of ResultData<HomeEntity> that its
 * argument-free get() call yields. The repository manager is inherited from BaseModel and comes in
 * through the @Inject constructor, and the class is marked @FragmentScope.
 */
package com.torremex.app.modules.dancestudio.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.api.HomeService;
import com.torremex.app.modules.dancestudio.contract.DanceContract;
import com.torremex.app.modules.dancestudio.entity.HomeEntity;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * @describe 舞蹈首页Fragment数据层
 */
@FragmentScope
public class DanceRoomModel extends BaseModel implements DanceContract.Model {

    @Inject
    public DanceRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<HomeEntity>> getData() {
        // The service call runs as soon as getData does; just wraps its observable as one item,
        // and the flatMap below returns it unchanged and subscribes to it, so subscribers see
        // exactly the service's emissions.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).get())
                .flatMap(new Function<Observable<ResultData<HomeEntity>>, ObservableSource<ResultData<HomeEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<HomeEntity>> apply(Observable<ResultData<HomeEntity>> userObservable) throws Exception {
                        return userObservable;
                    }
                });
    }
}
