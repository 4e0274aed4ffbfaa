/*
 * Supplies the message screens with Rx streams for a paged notice list, for marking a message as
 * read, and for fetching a private note. Each stream comes from the MessageService Retrofit
 * interface, reached through the injected repository manager. All three methods have one shape:
 * call the service with the query object, wrap the returned Observable in Observable.just, then
 * flatMap it back out. Subscribers therefore receive exactly what the service Observable emits. No
 * schedulers are set here; callers choose the threads.
 */
package com.torremex.app.modules.message.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.api.MessageService;
import com.torremex.app.modules.message.contract.SysMessageContract;
import com.torremex.app.modules.message.entity.PrivateNoteEntity;
import com.torremex.app.modules.message.entity.SysMessageEntity;
import com.torremex.app.modules.message.entity.qo.CompanyIdQo;
import com.torremex.app.modules.message.entity.qo.ReadMessageQo;
import com.torremex.app.modules.message.entity.qo.SysMessageQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class SysMessageModel extends BaseModel implements SysMessageContract.Model {
    /**
     * Dagger builds this once per fragment scope and passes the repository manager to BaseModel;
     * the methods below reach it as mRepositoryManager.
     */
    @Inject
    public SysMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<SysMessageEntity>> getNoteListData(SysMessageQo qo) {
        // The service method runs when getNoteListData is called, not at subscription. Its
        // Observable is wrapped, and the identity flatMap subscribes to it only when the returned
        // stream is subscribed, so its errors arrive as onError of that stream.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageService.class).noticeList(qo)).flatMap(new Function<Observable<PageData<SysMessageEntity>>, ObservableSource<PageData<SysMessageEntity>>>() {
            @Override
            public ObservableSource<PageData<SysMessageEntity>> apply(Observable<PageData<SysMessageEntity>> pageDataObservable) throws Exception {
                return pageDataObservable;
            }
        });
    }

    @Override
    public Observable<ResultData> read(ReadMessageQo qo) {
        // Same wrap-and-unwrap as getNoteListData, with a raw ResultData as the emitted type.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageService.class).read(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                return resultDataObservable;
            }
        });
    }

    @Override
    public Observable<ResultData<PrivateNoteEntity>> getPrivateNote(CompanyIdQo qo) {
        // Same pattern again: the query carries a company id and the result wraps a
        // PrivateNoteEntity.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageService.class).getPrivateNote(qo)).flatMap(new Function<Observable<ResultData<PrivateNoteEntity>>, ObservableSource<ResultData<PrivateNoteEntity>>>() {
            @Override
            public ObservableSource<ResultData<PrivateNoteEntity>> apply(Observable<ResultData<PrivateNoteEntity>> resultDataObservable) throws Exception {
                return resultDataObservable;
            }
        });
    }
}
