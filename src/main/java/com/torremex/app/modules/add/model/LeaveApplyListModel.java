/*
 * Fetches a page of leave requests for the list screen: it sends a LeaveApplyPageQo to
 * AddService.studentLeave and returns the reply as an Observable of ResultData carrying a
 * LeaveApplyEntity.
 */
package com.torremex.app.modules.add.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.api.AddService;
import com.torremex.app.modules.add.contract.LeaveApplyListContract;
import com.torremex.app.modules.add.entity.LeaveApplyEntity;
import com.torremex.app.modules.add.entity.qo.LeaveApplyPageQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class LeaveApplyListModel extends BaseModel implements LeaveApplyListContract.Model {


    @Inject
    public LeaveApplyListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<LeaveApplyEntity>> getData(LeaveApplyPageQo qo) {
        // The service method is called when getData is invoked. Its Observable is subscribed only
        // when the returned one is, and the flatMap returns it unchanged, so its items and errors
        // are forwarded as they are.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AddService.class)
                .studentLeave(qo))
                .flatMap(new Function<Observable<ResultData<LeaveApplyEntity>>,
                        ObservableSource<ResultData<LeaveApplyEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<LeaveApplyEntity>> apply(Observable<ResultData<LeaveApplyEntity>> upstream) throws Exception {
                        return upstream;
                    }
                });
    }
}
