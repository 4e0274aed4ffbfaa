/*
 * Submits feedback. The injected repository manager supplies UserService, and its feedback call
 * yields the Observable<ResultData> handed back to the caller. The class holds no state beyond
 * what BaseModel keeps.
 */
package com.torremex.app.modules.user.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.contract.FeedbackContract;
import com.torremex.app.modules.user.entity.qo.FeedbackQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
    public Observable<ResultData> submit(FeedbackQo feedback) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).feedback(feedback))
        		.flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
		            @Override
		            public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
		                return observable;
		            }
		        });
    }


}
