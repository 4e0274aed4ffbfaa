/*
 * Updates the user's profile: updateData sends an UpdateUserQo to UserService.updateUserInfo and
 * returns its Observable of ResultData<UserEntity> with no transformation. Any use of the returned
 * UserEntity happens outside this class, which keeps no copy of it.
 */
package com.torremex.app.modules.user.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.contract.StudentUpdateContract;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.UpdateUserQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class StudentUpdateModel extends BaseModel implements StudentUpdateContract.Model {

    @Inject
    public StudentUpdateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
	public Observable<ResultData<UserEntity>> updateData(UpdateUserQo updateUserQo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).updateUserInfo(updateUserQo))
        		.flatMap(new Function<Observable<ResultData<UserEntity>>, ObservableSource<ResultData<UserEntity>>>() {
		            @Override
		            public ObservableSource<ResultData<UserEntity>> apply(Observable<ResultData<UserEntity>> observable) throws Exception {
		                return observable;
		            }
		        });
	}
}
