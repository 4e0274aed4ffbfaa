/*
 * Pages ScheduledListEntity records and cancels a scheduled entry, both through
 * PrivateEducationService obtained from the repository manager. Each method calls its endpoint
 * with the qo argument at once and returns that Observable through a flatMap that hands back its
 * input. The model keeps no state between the two calls.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.api.PrivateEducationService;
import com.torremex.app.modules.studio.contract.PriavteEductionTimetableRecordListContract;
import com.torremex.app.modules.studio.entity.ScheduledListEntity;
import com.torremex.app.modules.studio.entity.qo.CancelScheduledQo;
import com.torremex.app.modules.studio.entity.qo.ScheduledListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class PriavteEductionTimetableRecordListModel extends BaseModel implements PriavteEductionTimetableRecordListContract.Model {

    @Inject
    public PriavteEductionTimetableRecordListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * A page of ScheduledListEntity items comes back exactly as the service emits it, and errors
     * also pass straight through.
     */
    @Override
    public Observable<PageData<ScheduledListEntity>> scheduledList(ScheduledListQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PrivateEducationService.class).scheduledList(qo))
                .flatMap(new Function<Observable<PageData<ScheduledListEntity>>, ObservableSource<PageData<ScheduledListEntity>>>() {
                    @Override
                    public ObservableSource<PageData<ScheduledListEntity>> apply(@NonNull Observable<PageData<ScheduledListEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Cancellation is a separate call taking a CancelScheduledQo. The list is not reloaded here,
     * so a caller that wants fresh data must call scheduledList again.
     */
    @Override
    public Observable<ResultData> cancelScheduled(CancelScheduledQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PrivateEducationService.class).cancelScheduled(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(@NonNull Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
