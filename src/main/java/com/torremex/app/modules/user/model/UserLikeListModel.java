/*
 * Fetches a paged list through UserService's getUserLikeList and sends actions on single items:
 * praise, report, favorite and dynamic deletion. The list call and the four action calls each get
 * their service from the inherited repository manager at call time, using UserService,
 * PraiseService, CommenService or CircleOfFriendsService as needed. Every method returns an
 * Observable that re-emits the chosen endpoint's results, and leaves subscription and threading to
 * the caller.
 */
package com.torremex.app.modules.user.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.api.CircleOfFriendsService;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicDelQo;
import com.torremex.app.modules.studio.api.CommenService;
import com.torremex.app.modules.studio.api.PraiseService;
import com.torremex.app.modules.studio.entity.qo.AddFavoriteQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.contract.UserLikeListContract;
import com.torremex.app.modules.user.entity.UserLikeListEntity;
import com.torremex.app.modules.user.entity.qo.UserLikeListQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class UserLikeListModel extends BaseModel implements UserLikeListContract.Model {
    @Inject
    public UserLikeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<UserLikeListEntity>> getData(UserLikeListQo qo) {
        // Unlike the action methods, this one emits PageData rather than ResultData. The identity
        // flatMap forwards whatever PageData the endpoint emits once the returned Observable is
        // subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).getUserLikeList(qo)).flatMap(new Function<Observable<PageData<UserLikeListEntity>>, ObservableSource<PageData<UserLikeListEntity>>>() {
            @Override
            public ObservableSource<PageData<UserLikeListEntity>> apply(Observable<PageData<UserLikeListEntity>> data) throws Exception {
                return data;
            }
        });
    }

    @Override
    public Observable<ResultData> praise(PraiseClickQo qo) {
        // Praise goes to PraiseService, not UserService, so each method here depends on a
        // different API interface being registered with the repository manager.
        return Observable.just(mRepositoryManager.obtainRetrofitService(PraiseService.class).praise(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> data) throws Exception {
                return data;
            }
        });
    }

    @Override
    public Observable<ResultData> addReport(AddReportQo qo) {
        // The report request goes to CommenService's method named AddReportQo, the same name as
        // the query type it takes.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).AddReportQo(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> data) throws Exception {
                return data;
            }
        });
    }

    @Override
    public Observable<ResultData> favorite(AddFavoriteQo qo) {
        // favorite and delDynamic both use CircleOfFriendsService, which is looked up again on
        // every call rather than kept in a field.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CircleOfFriendsService.class).favorite(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> data) throws Exception {
                return data;
            }
        });
    }

    @Override
    public Observable<ResultData> delDynamic(DynamicDelQo qo) {
        // As in the other methods, the endpoint method runs immediately, but its Observable is
        // subscribed only when the returned one is. A caller that never subscribes receives no
        // emissions.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CircleOfFriendsService.class).delDynamic(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> data) throws Exception {
                return data;
            }
        });
    }
}
