/*
 * Builds the RxJava streams behind a moment-message list screen. Each method gets a Retrofit
 * service from mRepositoryManager, calls one endpoint with the query object it was given, and
 * returns that endpoint's Observable. The endpoint method runs as soon as the model method runs.
 * The Observable.just plus identity flatMap then subscribes to that Observable once a caller
 * subscribes, so its emissions, errors and completion pass through unchanged. The class keeps no
 * state of its own, so the methods can be called in any order.
 */
package com.torremex.app.modules.circleoffriends.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.api.CircleOfFriendsService;
import com.torremex.app.modules.circleoffriends.contract.DynamicMessageListContract;
import com.torremex.app.modules.circleoffriends.entity.DynamicMessageListEntity;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicNotReadQo;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 動態信息列表-Model層實現類
 */
@ActivityScope
public class DynamicMessageListModel extends BaseModel implements DynamicMessageListContract.Model {

    /**
     * Dagger supplies the repository manager through this constructor, and it is handed straight
     * to BaseModel.
     */
    @Inject
    public DynamicMessageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<DynamicMessageListEntity>> getListData(DynamicNotReadQo bean) {
        // Fetches not-read moment details for bean; momentsNotReadDetails runs right away, and the
        // flatMap below flattens the resulting Observable of an Observable back into one stream.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CircleOfFriendsService.class)
        .momentsNotReadDetails(bean))
                .flatMap(new Function<Observable<PageData<DynamicMessageListEntity>>, ObservableSource<PageData<DynamicMessageListEntity>>>() {

                    @Override
                    public ObservableSource<PageData<DynamicMessageListEntity>> apply(Observable<PageData<DynamicMessageListEntity>> unReadCountResultDataObservable) throws Exception {
                        // Identity mapping: the inner Observable is returned as is, so the outer
                        // stream emits exactly what the endpoint emits.
                        return unReadCountResultDataObservable;
                    }
                });
    }

    @Override
    public Observable<PageData<DynamicMessageListEntity>> getMomentsListData(DynamicNotReadQo bean) {
        // Same shape as getListData, but the same kind of DynamicNotReadQo goes to momentsList
        // instead.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CircleOfFriendsService.class)
        .momentsList(bean))
                .flatMap(new Function<Observable<PageData<DynamicMessageListEntity>>, ObservableSource<PageData<DynamicMessageListEntity>>>() {

                    @Override
                    public ObservableSource<PageData<DynamicMessageListEntity>> apply(Observable<PageData<DynamicMessageListEntity>> unReadCountResultDataObservable) throws Exception {
                        return unReadCountResultDataObservable;
                    }
                });
    }

    @Override
    public Observable<ResultData> addFollow(boolean fav, AddFollowQo bean) {
        // fav true sends bean to addFollow and false sends it to cancelFollow; the ternary
        // evaluates only the chosen branch, so only one endpoint method is called.
        return Observable.just(fav ? mRepositoryManager.obtainRetrofitService(UserService.class)
                .addFollow(bean) : mRepositoryManager.obtainRetrofitService(UserService.class)
                .cancelFollow(bean))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {

                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> unReadCountResultDataObservable) throws Exception {
                        return unReadCountResultDataObservable;
                    }
                });
    }

    @Override
    public Observable<ResultData> clear(DynamicNotReadQo bean) {
        // Sends bean to momentsEmpty and relays its ResultData unchecked; isSuccess is left for
        // the subscriber to test.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CircleOfFriendsService.class)
        .momentsEmpty(bean))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {

                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> unReadCountResultDataObservable) throws Exception {
                        return unReadCountResultDataObservable;
                    }
                });
    }

}
