/*
 * Supplies student lists for the enrollment screens. Both methods obtain EnrollService from the
 * inherited repository manager, call it once, and flatten the returned stream so subscribers get
 * paged StudentEntity results straight from the service. getData filters by an ImportStudentQo,
 * while getBaomingList sends no parameters. Calls share no state besides the manager.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.app.modules.teacher.api.EnrollService;
import com.torremex.app.modules.teacher.contract.EnrollStudentListContract;
import com.torremex.app.modules.teacher.entity.qo.ImportStudentQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class EnrollStudentListModel extends BaseModel implements EnrollStudentListContract.Model {

    @Inject
    public EnrollStudentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Requests the user list matching the ImportStudentQo and emits PageData of StudentEntity, or
     * the service stream's error.
     */
    @Override
    public Observable<PageData<StudentEntity>> getData(ImportStudentQo importStudentQo) {
        // Obtaining the service and building the request stream happen eagerly here; just() holds
        // that stream as a single element.
        return Observable.just(mRepositoryManager.obtainRetrofitService(EnrollService.class)
                .getUserList(importStudentQo))
                .flatMap(new Function<Observable<PageData<StudentEntity>>, ObservableSource<PageData<StudentEntity>>>() {
                    // Identity function: flatMap subscribes to the inner stream and passes its
                    // pages through unchanged.
                    @Override
                    public ObservableSource<PageData<StudentEntity>> apply(Observable<PageData<StudentEntity>> pageDataObservable) throws Exception {
                        return pageDataObservable;
                    }
                });
    }

    /**
     * Loads the baoming list with no query object, using the same wrap-and-flatten steps as
     * getData.
     */
    @Override
    public Observable<PageData<StudentEntity>> getBaomingList() {
        // Evaluated at call time, like getData, before subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(EnrollService.class)
                .getBaomingList())
                .flatMap(new Function<Observable<PageData<StudentEntity>>, ObservableSource<PageData<StudentEntity>>>() {
                    @Override
                    public ObservableSource<PageData<StudentEntity>> apply(Observable<PageData<StudentEntity>> pageDataObservable) throws Exception {
                        return pageDataObservable;
                    }
                });
    }

}
