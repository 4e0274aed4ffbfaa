/*
 * Supplies the message list to the message screen's presenter. It asks the repository manager for
 * the MessageService Retrofit interface and calls its list method with the paging query. That
 * call's observable is wrapped in Observable.just and then flattened by a flatMap that returns its
 * argument, so subscribers get exactly what the list call emits. Threads, loading indicators and
 * error display are left to the caller that subscribes.
 */
package com.torremex.app.modules.message.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.api.MessageService;
import com.torremex.app.modules.message.contract.MessageContract;
import com.torremex.app.modules.message.entity.MessageEntity;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    /**
     * Hands the repository manager to BaseModel, which exposes it as mRepositoryManager for
     * getData to use.
     */
    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<PageData<MessageEntity>>> getData(PageQo qo) {
        // list(qo) runs as soon as getData is called. Observable.just makes a nested
        // Observable<Observable<...>>, and the identity flatMap below turns it back into a single
        // stream of ResultData pages.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageService.class).list(qo))
                .flatMap(new Function<Observable<ResultData<PageData<MessageEntity>>>, ObservableSource<ResultData<PageData<MessageEntity>>>>() {
                    @Override
                    public ObservableSource<ResultData<PageData<MessageEntity>>> apply(Observable<ResultData<PageData<MessageEntity>>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });


    }
}
