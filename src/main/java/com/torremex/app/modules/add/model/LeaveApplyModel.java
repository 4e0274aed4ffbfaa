/*
 * Submits a new leave request: submitData sends an AddLeaveApplyQo to AddService.doApply and
 * returns the untyped ResultData reply as an Observable.
 */
package com.torremex.app.modules.add.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.api.AddService;
import com.torremex.app.modules.add.contract.LeaveApplyContract;
import com.torremex.app.modules.add.entity.qo.AddLeaveApplyQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class LeaveApplyModel extends BaseModel implements LeaveApplyContract.Model {


    @Inject
    public LeaveApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData> submitData(AddLeaveApplyQo qo) {
        // doApply is invoked as soon as submitData runs. Observable.just holds the Observable it
        // returns, and the flatMap returns its input, which flattens it into one stream of the
        // service's items and errors.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AddService.class)
                .doApply(qo))
                .flatMap(new Function<Observable<ResultData>,
                        ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> upstream) throws Exception {
                        return upstream;
                    }
                });
    }
}
