/*
 * Model behind the contacts IM screen that turns three MessageService calls into Observables:
 * fetching a page of users that can be joined, creating a group and joining one. Each method takes
 * a query object from the caller and obtains the Retrofit service from the injected repository
 * manager. It then flattens the service's Observable, so the caller subscribes directly to the
 * network result. The calls share no state beyond the repository manager, so they can be made in
 * any order.
 */
package com.torremex.app.modules.message.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.api.MessageService;
import com.torremex.app.modules.message.contract.ContactsIMContract;
import com.torremex.app.modules.message.entity.ContactsIMEntity;
import com.torremex.app.modules.message.entity.createGroupEntity;
import com.torremex.app.modules.message.entity.qo.ContactsIMQo;
import com.torremex.app.modules.message.entity.qo.JoinGroupQo;
import com.torremex.app.modules.message.entity.qo.createGroupQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ContactsIMModel extends BaseModel implements ContactsIMContract.Model {

    @Inject
    public ContactsIMModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<ContactsIMEntity>> getData(ContactsIMQo qo) {
        // The getNeedJoinUser stream is built at once, then the identity flatMap unwraps it from
        // the just wrapper, so subscribers get the PageData page itself.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageService.class).getNeedJoinUser(qo))
                .flatMap(new Function<Observable<PageData<ContactsIMEntity>>, ObservableSource<PageData<ContactsIMEntity>>>() {
                    @Override
                    public ObservableSource<PageData<ContactsIMEntity>> apply(@NonNull Observable<PageData<ContactsIMEntity>> pageDataObservable) throws Exception {
                        return pageDataObservable;
                    }
                });
    }

    @Override
    public Observable<ResultData<createGroupEntity>> addGroup(createGroupQo qo) {
        // createGroup returns a typed ResultData of createGroupEntity; the parameter named
        // pageDataObservable holds a single result here, not a page.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageService.class).createGroup(qo))
                .flatMap(new Function<Observable<ResultData<createGroupEntity>>, ObservableSource<ResultData<createGroupEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<createGroupEntity>> apply(@NonNull Observable<ResultData<createGroupEntity>> pageDataObservable) throws Exception {
                        return pageDataObservable;
                    }
                });
    }

    @Override
    public Observable<ResultData> joinGroup(JoinGroupQo qo) {
        // joinGroup uses the raw ResultData type, so callers get only the response wrapper with no
        // typed payload.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageService.class).joinGroup(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(@NonNull Observable<ResultData> pageDataObservable) throws Exception {
                        return pageDataObservable;
                    }
                });
    }
}
