/*
 * Model for the fans list screen: getData requests a page from MessageService.getFansList for the
 * given query, and addFollow follows or unfollows through UserService. Each call gets the Retrofit
 * service from the injected repository manager and returns an Observable. An identity flatMap
 * unwraps the service stream, so subscribers receive the response object directly.
 */
package com.torremex.app.modules.message.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.api.MessageService;
import com.torremex.app.modules.message.contract.FansListContract;
import com.torremex.app.modules.message.entity.FansListEntity;
import com.torremex.app.modules.message.entity.qo.FansListQo;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class FansListModel extends BaseModel implements FansListContract.Model {

    @Inject
    public FansListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<FansListEntity>> getData(FansListQo qo) {
        // The FansListQo is passed through unchanged; getFansList is invoked when getData runs,
        // and the result reaches subscribers as a PageData.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageService.class).getFansList(qo))
                .flatMap(new Function<Observable<PageData<FansListEntity>>, ObservableSource<PageData<FansListEntity>>>() {
                    @Override
                    public ObservableSource<PageData<FansListEntity>> apply(@NonNull Observable<PageData<FansListEntity>> fansListModelObservable) throws Exception {
                        return fansListModelObservable;
                    }
                });
    }

    @Override
    public Observable<ResultData> addFollow(boolean isFollow, AddFollowQo qo) {
        // true calls addFollow and false calls cancelFollow with one AddFollowQo; the result is
        // the untyped ResultData wrapper.
        return Observable.just(isFollow ? mRepositoryManager.obtainRetrofitService(UserService.class).addFollow(qo) : mRepositoryManager.obtainRetrofitService(UserService.class).cancelFollow(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(@NonNull Observable<ResultData> dataObservable) throws Exception {
                        return dataObservable;
                    }
                });
    }
}
