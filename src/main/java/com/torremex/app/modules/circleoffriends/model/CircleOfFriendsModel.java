/*
 * Runs the friends-circle network calls for a fragment-scoped component: dynamic lists, favorites,
 * praise, reports, deletion, the not-read query and favoriting. Each method gets a Retrofit
 * service from the repository manager inherited from BaseModel and calls one endpoint with the
 * given query object. It wraps the returned Observable in Observable.just and flattens it with an
 * identity flatMap. As a result, subscribers receive exactly the items and errors of the
 * endpoint's Observable.
 */
package com.torremex.app.modules.circleoffriends.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.api.CircleOfFriendsService;
import com.torremex.app.modules.circleoffriends.contract.CircleOfFriendsContract;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.entity.DynamicNotReadEntity;
import com.torremex.app.modules.circleoffriends.entity.qo.CircleOfFriendsQo;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicDelQo;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicNotReadQo;
import com.torremex.app.modules.studio.api.CommenService;
import com.torremex.app.modules.studio.api.PraiseService;
import com.torremex.app.modules.studio.entity.qo.AddFavoriteQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * ================================================
 * 朋友圈
 * ================================================
 */
@FragmentScope
public class CircleOfFriendsModel extends BaseModel implements CircleOfFriendsContract.Model {
    @Inject
    public CircleOfFriendsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<DynamicEntity>> getData(CircleOfFriendsQo qo) {
        // The service method runs right away, when getData is called, before any subscription. Any
        // exception it throws escapes from getData itself rather than reaching onError.
        // Observable.just then emits that one inner Observable, and flatMap with the identity
        // function subscribes to it and forwards its items. For example, a page emitted by yyqList
        // reaches the subscriber unchanged. In RxJava 2, a null return from the service would make
        // just throw a NullPointerException.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CircleOfFriendsService.class).yyqList(qo))
                .flatMap(new Function<Observable<PageData<DynamicEntity>>, ObservableSource<PageData<DynamicEntity>>>() {
                    @Override
                    public ObservableSource<PageData<DynamicEntity>> apply(Observable<PageData<DynamicEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<PageData<DynamicEntity>> getDataDynamicByUser(CircleOfFriendsQo qo) {
        // Same wrap-and-flatten path as getData, but it calls getDynamicByUser with the same
        // CircleOfFriendsQo type.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CircleOfFriendsService.class).getDynamicByUser(qo))
                .flatMap(new Function<Observable<PageData<DynamicEntity>>, ObservableSource<PageData<DynamicEntity>>>() {
                    @Override
                    public ObservableSource<PageData<DynamicEntity>> apply(Observable<PageData<DynamicEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<PageData<DynamicEntity>> getFavoriteList(PageQo qo) {
        // Takes a generic PageQo instead of CircleOfFriendsQo and passes it to getFavoriteList.
        // The result is then flattened in the same way.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CircleOfFriendsService.class).getFavoriteList(qo))
                .flatMap(new Function<Observable<PageData<DynamicEntity>>, ObservableSource<PageData<DynamicEntity>>>() {
                    @Override
                    public ObservableSource<PageData<DynamicEntity>> apply(Observable<PageData<DynamicEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<ResultData> praise(PraiseClickQo qo) {
        // Calls praise on PraiseService, not CircleOfFriendsService, and emits its ResultData
        // through the identity flatMap.
        return Observable.just(mRepositoryManager.obtainRetrofitService(PraiseService.class).praise(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<ResultData> addReport(AddReportQo qo) {
        // Sends the report through CommenService's AddReportQo method, and the service call
        // happens when this method is invoked.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).AddReportQo(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<ResultData> delDynamic(DynamicDelQo qo) {
        // Calls delDynamic on CircleOfFriendsService. Errors from the request arrive through the
        // returned Observable's onError.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CircleOfFriendsService.class).delDynamic(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<ResultData<DynamicNotReadEntity>> getNotRead(DynamicNotReadQo qo) {
        // Unlike the other ResultData methods, this one keeps the DynamicNotReadEntity type
        // parameter, so subscribers get the typed payload from momentsNotRead.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CircleOfFriendsService.class).momentsNotRead(qo))
                .flatMap(new Function<Observable<ResultData<DynamicNotReadEntity>>, ObservableSource<ResultData<DynamicNotReadEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<DynamicNotReadEntity>> apply(Observable<ResultData<DynamicNotReadEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<ResultData> favorite(AddFavoriteQo qo) {
        // Sends the AddFavoriteQo to CircleOfFriendsService.favorite, not to a studio service, and
        // flattens the raw ResultData in the same way.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CircleOfFriendsService.class).favorite(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }


}
