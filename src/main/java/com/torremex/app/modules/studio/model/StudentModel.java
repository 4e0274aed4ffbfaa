/*
 * Loads the student list as a paged stream. getData takes no query, gets StudentService from the
 * repository manager held by BaseModel, calls list() and returns that Observable's emissions.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.api.StudentService;
import com.torremex.app.modules.studio.contract.StudentContract;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class StudentModel extends BaseModel implements StudentContract.Model {
    @Inject
    public StudentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<StudentEntity>> getData() {
        // list() runs eagerly when getData is called, so a synchronous failure throws from getData
        // instead of reaching onError, and a null result fails inside Observable.just; the
        // identity flatMap only flattens the one wrapped Observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(StudentService.class).list())
                .flatMap(new Function<Observable<PageData<StudentEntity>>, ObservableSource<PageData<StudentEntity>>>() {
            @Override
            public ObservableSource<PageData<StudentEntity>> apply(Observable<PageData<StudentEntity>> pageDataObservable) throws Exception {
                return pageDataObservable;
            }
        });
    }

}
