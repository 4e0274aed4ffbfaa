/*
 * Fetches a page of ClockInHistoryEntity records for a ClockInHistoryQo by calling historyList on
 * the ClockInService that the repository manager supplies. The result is an Observable of PageData
 * for the caller to subscribe to.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.teacher.api.ClockInService;
import com.torremex.app.modules.teacher.contract.ClockInHistoryContract;
import com.torremex.app.modules.teacher.entity.ClockInHistoryEntity;
import com.torremex.app.modules.teacher.entity.qo.ClockInHistoryQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ClockInHistoryModel extends BaseModel implements ClockInHistoryContract.Model{

    @Inject
    public ClockInHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<ClockInHistoryEntity>> list(ClockInHistoryQo qo) {
        // historyList(qo) is invoked right away because Observable.just evaluates its argument.
        // The identity flatMap later subscribes to that Observable and forwards its page, or its
        // error, without changing it.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ClockInService.class).historyList(qo)).flatMap(new Function<Observable<PageData<ClockInHistoryEntity>>, ObservableSource<PageData<ClockInHistoryEntity>>>() {
            @Override
            public ObservableSource<PageData<ClockInHistoryEntity>> apply(Observable<PageData<ClockInHistoryEntity>> pageDataObservable) throws Exception {
                return pageDataObservable;
            }
        });
    }
}
