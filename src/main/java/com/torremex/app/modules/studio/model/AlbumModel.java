/*
 * Fetches one page of album entries by asking the repository manager for the Retrofit-backed
 * AlbumService and returning the Observable its list call produces, after passing it through
 * Observable.just and flatMap.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.modules.studio.api.AlbumService;
import com.torremex.app.modules.studio.contract.AlbumContract;
import com.torremex.app.modules.studio.entity.AlbumEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class AlbumModel extends BaseModel implements AlbumContract.Model {

    @Inject
    public AlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service lookup and list(qo) run as soon as getData is called, not at subscription.
     * Observable.just then emits that Observable once, and flatMap subscribes to it, so callers
     * receive its PageData items and any error unchanged.
     */
    @Override
    public Observable<PageData<AlbumEntity>> getData(PageQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(AlbumService.class).list(qo))
                .flatMap(new Function<Observable<PageData<AlbumEntity>>, ObservableSource<PageData<AlbumEntity>>>() {
                    @Override
                    public ObservableSource<PageData<AlbumEntity>> apply(@NonNull Observable<PageData<AlbumEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
