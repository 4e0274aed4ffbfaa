/*
 * Fragment-scoped model for the contacts list tabs. getData chooses which MessageService list
 * request to make from an integer type and returns its page as an Observable, and addFollow
 * toggles following through UserService. Both read the Retrofit services from the injected
 * repository manager and unwrap the service Observable with an identity flatMap.
 */
package com.torremex.app.modules.message.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.api.MessageService;
import com.torremex.app.modules.message.contract.ContactsListContract;
import com.torremex.app.modules.message.entity.ContactsListEntity;
import com.torremex.app.modules.message.entity.qo.ContactsListQo;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.app.utils.UserHelper;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class ContactsListModel extends BaseModel implements ContactsListContract.Model {

    @Inject
    public ContactsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<ContactsListEntity>> getData(int type,ContactsListQo qo) {
        // type selects the request: 0 is getClassmateList, 2 is getGuanzhuList and 4 is
        // gettudentList. Type 1 is a teacher list whose endpoint depends on UserHelper.isChaoChe
        // for the repository manager's context: getTeacherList2 when it is true and getTeacherList
        // otherwise. For example, type 1 with isChaoChe false calls getTeacherList(qo).
        return Observable.just(type == 0 ? mRepositoryManager.obtainRetrofitService(MessageService.class).getClassmateList(qo)
                : type == 1 ? (UserHelper.isChaoChe(mRepositoryManager.getContext()) ?
                mRepositoryManager.obtainRetrofitService(MessageService.class).getTeacherList2(qo)
                : mRepositoryManager.obtainRetrofitService(MessageService.class).getTeacherList(qo))
                : type == 2 ? mRepositoryManager.obtainRetrofitService(MessageService.class).getGuanzhuList(qo)
                : type == 4 ? mRepositoryManager.obtainRetrofitService(MessageService.class).gettudentList(qo): null)
                .flatMap(new Function<Observable<PageData<ContactsListEntity>>, ObservableSource<PageData<ContactsListEntity>>>() {
                    @Override
                    public ObservableSource<PageData<ContactsListEntity>> apply(@NonNull Observable<PageData<ContactsListEntity>> contactsListModelObservable) throws Exception {
                        return contactsListModelObservable;
                    }
                });
    }

    @Override
    public Observable<ResultData> addFollow(boolean isFollow, AddFollowQo qo) {
        // Same toggle as the other list models: isFollow true issues addFollow and false issues
        // cancelFollow, with the same query object.
        return Observable.just(isFollow ? mRepositoryManager.obtainRetrofitService(UserService.class).addFollow(qo) : mRepositoryManager.obtainRetrofitService(UserService.class).cancelFollow(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(@NonNull Observable<ResultData> dataObservable) throws Exception {
                        return dataObservable;
                    }
                });
    }

}
