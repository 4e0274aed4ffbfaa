/*
 * Loads the grouped entries described by SmsCountryEntity. getData takes no arguments, calls
 * UserService.smsCountry, and returns the PageData<SmsCountryEntity> Observable as is. Nothing is
 * cached, so every getData call invokes smsCountry again.
 */
package com.torremex.app.modules.user.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.contract.SmsCountryContract;
import com.torremex.app.modules.user.entity.SmsCountryEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class SmsCountryModel extends BaseModel implements SmsCountryContract.Model {

    @Inject
    public SmsCountryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
	public Observable<PageData<SmsCountryEntity>> getData() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).smsCountry())
        		.flatMap(new Function<Observable<PageData<SmsCountryEntity>>, ObservableSource<PageData<SmsCountryEntity>>>() {
		            @Override
		            public ObservableSource<PageData<SmsCountryEntity>> apply(Observable<PageData<SmsCountryEntity>> observable) throws Exception {
		                return observable;
		            }
		        });
	}
}
