/*
 * Model for the notice list, whose only request sends a ReadMessageQo carrying a notice id to
 * MessageService.read. The Retrofit service comes from the injected repository manager, and the
 * reply is returned as an Observable of the untyped ResultData wrapper.
 */
package com.torremex.app.modules.message.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.api.MessageService;
import com.torremex.app.modules.message.contract.NoticeListContract;
import com.torremex.app.modules.message.entity.qo.ReadMessageQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class NoticeListModel extends BaseModel implements NoticeListContract.Model {

    @Inject
    public NoticeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData> read(ReadMessageQo qo) {
        // just holds the read request stream and the identity flatMap unwraps it, so a subscriber
        // sees the ResultData rather than a nested Observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageService.class).read(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(@NonNull Observable<ResultData> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }
}
