/*
 * Model for the praise list screen: getData asks MessageService.getPraiseList for one page and
 * hands it back as an Observable. It reuses FansListQo as its query type. Its only state is the
 * injected repository manager that supplies the Retrofit service.
 */
package com.torremex.app.modules.message.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.message.api.MessageService;
import com.torremex.app.modules.message.contract.PraiseListContract;
import com.torremex.app.modules.message.entity.PraiseListEntity;
import com.torremex.app.modules.message.entity.qo.FansListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class PraiseListModel extends BaseModel implements PraiseListContract.Model {

    @Inject
    public PraiseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<PraiseListEntity>> getData(FansListQo qo) {
        // The request is built when getData runs; the identity flatMap then flattens the just
        // wrapper, so subscribers receive the PageData of PraiseListEntity.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MessageService.class).getPraiseList(qo))
                .flatMap(new Function<Observable<PageData<PraiseListEntity>>, ObservableSource<PageData<PraiseListEntity>>>() {
                    @Override
                    public ObservableSource<PageData<PraiseListEntity>> apply(@NonNull Observable<PageData<PraiseListEntity>> pageDataObservable) throws Exception {
                        return pageDataObservable;
                    }
                });
    }
}
