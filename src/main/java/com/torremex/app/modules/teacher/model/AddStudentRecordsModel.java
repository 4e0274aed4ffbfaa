/*
 * Loads a page of AddStudentEntity records for an AddStudentQo by calling list on the
 * AddStudentService that the repository manager supplies. The call is wrapped in an Observable of
 * PageData for the caller to subscribe to.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.teacher.api.AddStudentService;
import com.torremex.app.modules.teacher.contract.AddStuduentRecordsContract;
import com.torremex.app.modules.teacher.entity.AddStudentEntity;
import com.torremex.app.modules.teacher.entity.qo.AddStudentQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class AddStudentRecordsModel extends BaseModel implements AddStuduentRecordsContract.Model{
    @Inject
    public AddStudentRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<AddStudentEntity>> getData(AddStudentQo qo) {
        // list(qo) runs when getData is called, since Observable.just needs its argument first.
        // The flatMap returns that inner Observable unchanged, so the page data and any error
        // reach the subscriber as the service produced them.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AddStudentService.class).list(qo)).flatMap(new Function<Observable<PageData<AddStudentEntity>>, ObservableSource<PageData<AddStudentEntity>>>() {
            @Override
            public ObservableSource<PageData<AddStudentEntity>> apply(Observable<PageData<AddStudentEntity>> pageDataObservable) throws Exception {
                return pageDataObservable;
            }
        });
    }
}
