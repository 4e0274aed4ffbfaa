/*
 * Fetches pages of MyTaocanListEntity: getData sends a MyTaocanListQo to UserService.getTaocan and
 * returns the resulting PageData Observable unchanged. The model holds no state, so both filtering
 * and paging come from the query object the caller builds.
 */
package com.torremex.app.modules.user.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.contract.StudentTimetableListContract;
import com.torremex.app.modules.user.entity.MyTaocanListEntity;
import com.torremex.app.modules.user.entity.qo.MyTaocanListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class StudentTimetableListModel extends BaseModel implements StudentTimetableListContract.Model {

    @Inject
    public StudentTimetableListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
    public Observable<PageData<MyTaocanListEntity>> getData(MyTaocanListQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).getTaocan(qo))
        		.flatMap(new Function<Observable<PageData<MyTaocanListEntity>>, ObservableSource<PageData<MyTaocanListEntity>>>() {
		            @Override
		            public ObservableSource<PageData<MyTaocanListEntity>> apply(Observable<PageData<MyTaocanListEntity>> observable) throws Exception {
		                return observable;
		            }
		        });
    }
}
