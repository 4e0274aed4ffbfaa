/*
 * Data layer for the album list: getData obtains the AlbumService Retrofit interface from the
 * repository manager and returns the observable its list call produces for the given PageQo.
 * mRepositoryManager is inherited from BaseModel and filled by the @Inject constructor, and the
 * class is marked @ActivityScope.
 */
package com.torremex.app.modules.dancestudio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.api.AlbumService;
import com.torremex.app.modules.dancestudio.contract.AlbumContract;
import com.torremex.app.modules.studio.entity.AlbumEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class AlbumModel extends BaseModel implements AlbumContract.Model {

    @Inject
    public AlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<PageData<AlbumEntity>>> getData(PageQo qo) {
        // list is called as soon as getData runs; just wraps its observable as one item, and the
        // flatMap below returns that item unchanged and subscribes to it, so subscribers receive
        // exactly what the service emits, and only after they subscribe.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AlbumService.class).list(qo))
                        .flatMap(new Function<Observable<ResultData<PageData<AlbumEntity>>>, ObservableSource<ResultData<PageData<AlbumEntity>>>>() {
                            @Override
                            public ObservableSource<ResultData<PageData<AlbumEntity>>> apply(Observable<ResultData<PageData<AlbumEntity>>> resultDataObservable) throws Exception {
                                return resultDataObservable;
                            }
                        });
    }
}
