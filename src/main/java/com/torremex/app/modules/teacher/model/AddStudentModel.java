/*
 * Offers two remote calls through the AddStudentService that the repository manager supplies.
 * addData sends an AddStudentDetailsUpdateQo and yields a raw ResultData. getCourseData sends an
 * AddStudentQo and yields a PageData of AddStudentCourseEntity. Each method makes the service call
 * at once and returns an Observable that the caller subscribes to for the outcome.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.api.AddStudentService;
import com.torremex.app.modules.teacher.contract.AddStuduentContract;
import com.torremex.app.modules.teacher.entity.AddStudentCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.AddStudentDetailsUpdateQo;
import com.torremex.app.modules.teacher.entity.qo.AddStudentQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class AddStudentModel extends BaseModel implements AddStuduentContract.Model {
    @Inject
    public AddStudentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData> addData(AddStudentDetailsUpdateQo qo) {
        // add(qo) runs here, not at subscription, because Observable.just evaluates its argument.
        // The identity flatMap turns the Observable of an Observable into the call's own stream.
        // ResultData is used raw, so its payload type goes unchecked.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AddStudentService.class).add(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                return observable;
            }
        });
    }

    @Override
    public Observable<PageData<AddStudentCourseEntity>> getCourseData(AddStudentQo qo) {
        // Same pattern as addData: the service is obtained again on every call, and the Observable
        // from courseList(qo) is unwrapped with nothing changed, errors included.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AddStudentService.class).courseList(qo)).flatMap(new Function<Observable<PageData<AddStudentCourseEntity>>, ObservableSource<PageData<AddStudentCourseEntity>>>() {
            @Override
            public ObservableSource<PageData<AddStudentCourseEntity>> apply(Observable<PageData<AddStudentCourseEntity>> pageDataObservable) throws Exception {
                return pageDataObservable;
            }
        });
    }
}
