/*
 * Data layer for the student list: getData obtains the StudentService Retrofit interface from the
 * repository manager and returns the observable that its list call yields for the given PageQo,
 * carrying a paged list of StudentEntity. mRepositoryManager is inherited from BaseModel and
 * filled by the @Inject constructor, and the class is marked @ActivityScope.
 */
package com.torremex.app.modules.dancestudio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.api.StudentService;
import com.torremex.app.modules.dancestudio.contract.StudentContract;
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
    public Observable<ResultData<PageData<StudentEntity>>> getData(PageQo qo) {
        // list is called as soon as getData runs; just wraps its observable as a single item, and
        // the flatMap below returns that item unchanged and subscribes to it, so subscribers
        // receive exactly what the service emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService(StudentService.class).list(qo))
                        .flatMap(new Function<Observable<ResultData<PageData<StudentEntity>>>, ObservableSource<ResultData<PageData<StudentEntity>>>>() {
                            @Override
                            public ObservableSource<ResultData<PageData<StudentEntity>>> apply(Observable<ResultData<PageData<StudentEntity>>> resultDataObservable) throws Exception {
                                return resultDataObservable;
                            }
                        });
    }
}
