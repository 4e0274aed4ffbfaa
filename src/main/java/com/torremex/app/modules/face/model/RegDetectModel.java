/*
 * Sends a face-save request for the RegDetect screen. It obtains the Retrofit FaceService from the
 * repository manager inherited from BaseModel and calls faceSave with the query object. It then
 * wraps the returned observable in Observable.just and flattens it, so subscribers get the service
 * observable's emissions and errors unchanged. The service call happens when faceSave is invoked,
 * not at subscription.
 */
package com.torremex.app.modules.face.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.face.api.FaceService;
import com.torremex.app.modules.face.contract.RegDetectContract;
import com.torremex.app.modules.face.entity.qo.FaceSaveQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class RegDetectModel extends BaseModel implements RegDetectContract.Model {

    @Inject
    public RegDetectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData> faceSave(FaceSaveQo faceSaveQo) {
        // ResultData is used without a type argument here, so callers get the result uncast.
        return Observable.just(mRepositoryManager.obtainRetrofitService(FaceService.class).faceSave(faceSaveQo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<? extends ResultData>>() {
                    @Override
                    public ObservableSource<? extends ResultData> apply(Observable<ResultData> responseBodyObservable) throws Exception {
                        // Returning the argument makes the flatMap an identity step. For example,
                        // a single ResultData from the service yields a single item downstream.
                        return responseBodyObservable;
                    }
                });
    }

}
