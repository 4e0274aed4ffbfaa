/*
 * Fetches a paged teacher list for a query. getData gets TeacherService through the repository
 * manager held by BaseModel, calls list with the TeacherListQo and returns the emissions of the
 * Observable it gets back.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.api.TeacherService;
import com.torremex.app.modules.studio.contract.TeacherContract;
import com.torremex.app.modules.studio.entity.TeacherEntity;
import com.torremex.app.modules.studio.entity.qo.TeacherListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class TeacherModel extends BaseModel implements TeacherContract.Model {



    @Inject
    public TeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<TeacherEntity>> getData(TeacherListQo qo) {
        // list runs immediately when getData is called, so its exceptions are thrown here and a
        // null result fails in Observable.just; the identity flatMap flattens the wrapped
        // Observable, leaving its items, errors and completion unchanged for subscribers.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherService.class).list(qo))
                .flatMap(new Function<Observable<PageData<TeacherEntity>>, ObservableSource<PageData<TeacherEntity>>>() {
            @Override
            public ObservableSource<PageData<TeacherEntity>> apply(Observable<PageData<TeacherEntity>> pageDataObservable) throws Exception {
                return pageDataObservable;
            }
        });
    }
}
