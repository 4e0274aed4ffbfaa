/*
 * Supplies the studio details screen with paged video lists for one office, fetching them through
 * the StudioService obtained from the repository manager. The presenter passes a query with page,
 * office and optional user id, and gets back the service call's observable unchanged.
 */
package com.torremex.app.modules.find.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.find.api.StudioService;
import com.torremex.app.modules.find.contract.StudioDetailsContract;
import com.torremex.app.modules.find.entity.qo.OfficeVideoQo;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class StudioDetailsModel extends BaseModel implements StudioDetailsContract.Model {

    /**
     * The repository manager goes to BaseModel; getData later reaches the Retrofit service through
     * the mRepositoryManager field.
     */
    @Inject
    public StudioDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<VideoEntity>> getData(OfficeVideoQo qo) {
        // The service call is made as soon as getData runs, and just wraps the observable it
        // returns; the flatMap hands that observable back as is, so subscribers see exactly the
        // service's emissions and errors.
        return Observable.just(mRepositoryManager.obtainRetrofitService(StudioService.class).videolist(qo))
                .flatMap(new Function<Observable<PageData<VideoEntity>>, ObservableSource<PageData<VideoEntity>>>() {
                    @Override
                    public ObservableSource<PageData<VideoEntity>> apply(Observable<PageData<VideoEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
