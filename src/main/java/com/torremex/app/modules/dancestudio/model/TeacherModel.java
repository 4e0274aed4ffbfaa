/*
 * Data layer for the teacher list: getData obtains the TeacherService Retrofit interface from the
 * repository manager and returns the observable that its list call yields for the given PageQo,
 * carrying a paged list of TeacherEntity. The repository manager is inherited from BaseModel and
 * comes in through the @Inject constructor, and the class is marked @ActivityScope.
 */
package com.torremex.app.modules.dancestudio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.api.TeacherService;
import com.torremex.app.modules.dancestudio.contract.TeacherContract;
import com.torremex.app.modules.dancestudio.entity.TeacherEntity;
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
    public Observable<ResultData<PageData<TeacherEntity>>> getData(PageQo qo) {
        // list is called as soon as getData runs; just wraps its observable as one item, and the
        // flatMap below returns that item unchanged and subscribes to it, so subscribers receive
        // exactly the service's ResultData values once they subscribe.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherService.class).list(qo))
                        .flatMap(new Function<Observable<ResultData<PageData<TeacherEntity>>>, ObservableSource<ResultData<PageData<TeacherEntity>>>>() {
                            @Override
                            public ObservableSource<ResultData<PageData<TeacherEntity>>> apply(Observable<ResultData<PageData<TeacherEntity>>> resultDataObservable) throws Exception {
                                return resultDataObservable;
                            }
                        });
    }
}
