/*
 * Loads the praise list: getData forwards a PageQo to PraiseService.list and returns its
 * PageData<MyPraiseListEntity> stream unchanged through an identity flatMap. The model is
 * ActivityScope and keeps no state, so each call is an independent request and paging is driven by
 * the caller's PageQo.
 */
package com.torremex.app.modules.user.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.modules.studio.api.PraiseService;
import com.torremex.app.modules.user.contract.MyPraiseContract;
import com.torremex.app.modules.user.entity.MyPraiseListEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class MyPraiseListModel extends BaseModel implements MyPraiseContract.Model {

    @Inject
    public MyPraiseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
    public Observable<PageData<MyPraiseListEntity>> getData(PageQo pageQo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PraiseService.class).list(pageQo))
        		.flatMap(new Function<Observable<PageData<MyPraiseListEntity>>, ObservableSource<PageData<MyPraiseListEntity>>>() {
		            @Override
		            public ObservableSource<PageData<MyPraiseListEntity>> apply(Observable<PageData<MyPraiseListEntity>> observable) throws Exception {
		                return observable;
		            }
		        });
    }

}
