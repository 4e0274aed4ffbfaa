/*
 * Supplies the network call for adding a dynamic: it wraps the TeacherService request in an
 * Observable of ResultData that DynamicAddPresenter subscribes to.
 */
package com.torremex.app.modules.add.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.contract.DynamicAddContract;
import com.torremex.app.modules.add.entity.qo.AddDynamicQo;
import com.torremex.app.modules.studio.api.TeacherService;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class DynamicAddModel extends BaseModel implements DynamicAddContract.Model {


    @Inject
    public DynamicAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData> addDynamic(AddDynamicQo qo) {
        // The service method is called right away, when addDynamic runs. Observable.just wraps the
        // Observable it returns, and flatMap hands back that same inner Observable, so subscribers
        // receive exactly what the service emits, errors included.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherService.class)
                .addDynamic(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> upstream) throws Exception {
                        return upstream;
                    }
                });
    }
}
