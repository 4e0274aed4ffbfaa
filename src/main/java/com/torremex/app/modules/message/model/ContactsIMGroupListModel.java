/*
 * Supplies the group list for the contacts IM group screen by wrapping the MessageService
 * userGroupList request in an Observable. The repository manager injected through the constructor
 * is the only state. Each getData call obtains the Retrofit service from it and returns a stream
 * that emits the paged response once subscribed.
 */
package com.torremex.app.modules.message.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.message.api.MessageService;
import com.torremex.app.modules.message.contract.ContactsIMGroupListContract;
import com.torremex.app.modules.message.entity.ContactsIMGroupEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ContactsIMGroupListModel extends BaseModel implements ContactsIMGroupListContract.Model {

    @Inject
    public ContactsIMGroupListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<ContactsIMGroupEntity>> getData() {
        // Observable.just wraps the request stream, which is already built, and the identity
        // flatMap below unwraps it, so subscribers receive the PageData itself; userGroupList runs
        // when getData is called, not on each subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageService.class).userGroupList())
                .flatMap(new Function<Observable<PageData<ContactsIMGroupEntity>>, ObservableSource<PageData<ContactsIMGroupEntity>>>() {
                    @Override
                    public ObservableSource<PageData<ContactsIMGroupEntity>> apply(@NonNull Observable<PageData<ContactsIMGroupEntity>> pageDataObservable) throws Exception {
                        return pageDataObservable;
                    }
                });
    }
}
