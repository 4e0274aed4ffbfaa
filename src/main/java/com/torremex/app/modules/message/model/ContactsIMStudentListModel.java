/*
 * Model for the classmate list on the contacts IM screen: it loads pages of students through
 * MessageService.classmateListPy and changes follow state through UserService. Both methods fetch
 * the Retrofit service from the injected repository manager and hand back a flattened Observable.
 * The presenter therefore subscribes straight to the server response.
 */
package com.torremex.app.modules.message.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.api.MessageService;
import com.torremex.app.modules.message.contract.ContactsIMStudentListContract;
import com.torremex.app.modules.message.entity.ContactsIMStudentEntity;
import com.torremex.app.modules.message.entity.qo.ContactsIMQo;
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

import retrofit2.http.Body;

@ActivityScope
public class ContactsIMStudentListModel extends BaseModel implements ContactsIMStudentListContract.Model {

    @Inject
    public ContactsIMStudentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<ContactsIMStudentEntity>> getData(@Body ContactsIMQo qo) {
        // The query object goes unchanged to classmateListPy; the identity flatMap only unwraps
        // the Observable that just wraps.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageService.class).classmateListPy(qo))
                .flatMap(new Function<Observable<PageData<ContactsIMStudentEntity>>, ObservableSource<PageData<ContactsIMStudentEntity>>>() {
                    @Override
                    public ObservableSource<PageData<ContactsIMStudentEntity>> apply(@NonNull Observable<PageData<ContactsIMStudentEntity>> pageDataObservable) throws Exception {
                        return pageDataObservable;
                    }
                });
    }

    @Override
    public Observable<ResultData> addFollow(boolean isFollow, AddFollowQo qo) {
        // isFollow picks the endpoint: true calls addFollow and false calls cancelFollow, both
        // with the same AddFollowQo, so one method covers both directions. For example, isFollow
        // false with a given qo issues only the cancel request.
        return Observable.just(isFollow ? mRepositoryManager.obtainRetrofitService(UserService.class).addFollow(qo) : mRepositoryManager.obtainRetrofitService(UserService.class).cancelFollow(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(@NonNull Observable<ResultData> dataObservable) throws Exception {
                        return dataObservable;
                    }
                });
    }
}
