/*
 * Backs the user's own comment list through CommenService. getData fetches one page of
 * MyCommentListEntity for a PageQo, and del sends a DelMyCommentQo and returns a plain ResultData.
 * Both methods call the service immediately and pass its Observable through an identity flatMap.
 * The model keeps no paging state, so the caller must advance the PageQo itself and reload the
 * list after a delete if the list should reflect it.
 */
package com.torremex.app.modules.user.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.api.CommenService;
import com.torremex.app.modules.user.contract.MyCommentContract;
import com.torremex.app.modules.user.entity.MyCommentListEntity;
import com.torremex.app.modules.user.entity.qo.DelMyCommentQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class MyCommentListModel extends BaseModel implements MyCommentContract.Model {

    @Inject
    public MyCommentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
    public Observable<PageData<MyCommentListEntity>> getData(PageQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).myList(qo))
        		.flatMap(new Function<Observable<PageData<MyCommentListEntity>>, ObservableSource<PageData<MyCommentListEntity>>>() {
		            @Override
		            public ObservableSource<PageData<MyCommentListEntity>> apply(Observable<PageData<MyCommentListEntity>> observable) throws Exception {
		                return observable;
		            }
		        });
    }

	@Override
	public Observable<ResultData> del(DelMyCommentQo delMyCommentQo) {
		return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).delete(delMyCommentQo))
				.flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
					@Override
					public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
						return observable;
					}
				});
	}

}
