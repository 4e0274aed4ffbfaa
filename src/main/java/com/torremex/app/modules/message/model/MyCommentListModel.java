/*
 * Model for the comment list screen, paging results from MessageService.getCommentList with a
 * plain PageQo. The injected repository manager supplies the Retrofit service on each call, and
 * getData is the only request this model makes.
 */
package com.torremex.app.modules.message.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.modules.message.api.MessageService;
import com.torremex.app.modules.message.contract.MyCommentListContract;
import com.torremex.app.modules.message.entity.MyCommentEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class MyCommentListModel extends BaseModel implements MyCommentListContract.Model {

    @Inject
    public MyCommentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<PageData<MyCommentEntity>> getData(PageQo qo) {
        // The service call is built immediately and wrapped by just; the identity flatMap then
        // flattens it, so subscribers get each MyCommentEntity page rather than a nested
        // Observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageService.class).getCommentList(qo))
                .flatMap(new Function<Observable<PageData<MyCommentEntity>>, ObservableSource<PageData<MyCommentEntity>>>() {
                    @Override
                    public ObservableSource<PageData<MyCommentEntity>> apply(@NonNull Observable<PageData<MyCommentEntity>> myCommentEntityObservable) throws Exception {
                        return myCommentEntityObservable;
                    }
                });
    }
}
