/*
 * Backs a user's home screen with four remote calls through UserService: loading the profile,
 * pingbi, following or unfollowing, and addFriendAuto. Each method gets the service from the
 * inherited repository manager, calls one endpoint with the caller's query object, and returns an
 * Observable that relays that endpoint's emissions. Subscribing and choosing threads are left to
 * the caller.
 */
package com.torremex.app.modules.user.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.contract.UserHomeContract;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.app.modules.user.entity.qo.UserHomeQo;
import com.torremex.app.modules.user.entity.qo.UserPingbiQo;
import com.torremex.app.modules.user.entity.qo.UseraddFriendAutoQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class UserHomeModel extends BaseModel implements UserHomeContract.Model {
    @Inject
    public UserHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<UserEntity>> getUserInfo(UserHomeQo qo) {
        // Observable.just holds the Observable that getUserInfoHome has already returned. The
        // identity flatMap subscribes to it when the result is subscribed and passes its
        // ResultData items and any error through.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfoHome(qo)).flatMap(new Function<Observable<ResultData<UserEntity>>, ObservableSource<ResultData<UserEntity>>>() {
            @Override
            public ObservableSource<ResultData<UserEntity>> apply(Observable<ResultData<UserEntity>> data) throws Exception {
                return data;
            }
        });
    }

    @Override
    public Observable<ResultData> isPingbi(UserPingbiQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).pingbi(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> data) throws Exception {
                return data;
            }
        });
    }

    @Override
    public Observable<ResultData> addFollow(boolean follow, AddFollowQo qo) {
        // The conditional evaluates only one branch, so only one endpoint is called. For example,
        // follow true sends qo to addFollow, and follow false sends the same qo to cancelFollow.
        return Observable.just(follow?mRepositoryManager.obtainRetrofitService(UserService.class).addFollow(qo):mRepositoryManager.obtainRetrofitService(UserService.class).cancelFollow(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> data) throws Exception {
                return data;
            }
        });
    }

    @Override
    public Observable addFriendAuto(UseraddFriendAutoQo qo) {
        // Declared with a raw Observable, so callers get the ResultData items without a
        // compile-time element type.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).addFriendAuto(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> data) throws Exception {
                return data;
            }
        });
    }
}
