/*
 * Supplies the studio list screen with paged studio entries: it takes the page query the presenter
 * built and returns the list call of StudioService, which it looks up through the repository
 * manager.
 */
package com.torremex.app.modules.find.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.modules.find.api.StudioService;
import com.torremex.app.modules.find.contract.StudioContract;
import com.torremex.app.modules.find.entity.StudioEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Model 层
 */
@ActivityScope
public class StudioModel extends BaseModel implements StudioContract.Model {

    /**
     * The manager is handed to BaseModel, and getData reads it back as mRepositoryManager.
     */
    @Inject
    public StudioModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<StudioEntity>> getData(PageQo qo) {
        // The just/flatMap pair passes the service observable through unchanged, so the call's own
        // results and errors are what the presenter receives.
        return Observable.just(mRepositoryManager.obtainRetrofitService(StudioService.class).list(qo))
                .flatMap(new Function<Observable<PageData<StudioEntity>>, ObservableSource<PageData<StudioEntity>>>() {
                    @Override
                    public ObservableSource<PageData<StudioEntity>> apply(Observable<PageData<StudioEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
