/*
 * Supplies two leave-request calls to LeaveApplyDetailsPresenter: fetching one request by its
 * leave id through AddService.viewStudentLeave, and cancelling it through AddService.cancel. Both
 * take the same LeaveApplyDetailsQo and return Observables of ResultData. The first carries an
 * ApplyListBean payload and the second is untyped.
 */
package com.torremex.app.modules.add.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.api.AddService;
import com.torremex.app.modules.add.contract.LeaveApplyDetailsContract;
import com.torremex.app.modules.add.entity.LeaveApplyEntity;
import com.torremex.app.modules.add.entity.qo.LeaveApplyDetailsQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class LeaveApplyDetailsModel extends BaseModel implements LeaveApplyDetailsContract.Model {


    @Inject
    public LeaveApplyDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<LeaveApplyEntity.ApplyListBean>> getData(LeaveApplyDetailsQo qo) {
        // viewStudentLeave is invoked as soon as getData runs. The flatMap returns its argument,
        // which unwraps the Observable held by just, so the result emits the service's items
        // unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AddService.class)
                .viewStudentLeave(qo))
                .flatMap(new Function<Observable<ResultData<LeaveApplyEntity.ApplyListBean>>,
                        ObservableSource<ResultData<LeaveApplyEntity.ApplyListBean>>>() {
                    @Override
                    public ObservableSource<ResultData<LeaveApplyEntity.ApplyListBean>> apply(Observable<ResultData<LeaveApplyEntity.ApplyListBean>> upstream) throws Exception {
                        return upstream;
                    }
                });
    }

    @Override
    public Observable<ResultData> cancel(LeaveApplyDetailsQo qo) {
        // Uses the same wrapping as getData. The reply is an untyped ResultData, and the presenter
        // reads only its success flag and error message, not a payload.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AddService.class)
                .cancel(qo))
                .flatMap(new Function<Observable<ResultData>,
                        ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> upstream) throws Exception {
                        return upstream;
                    }
                });
    }
}
