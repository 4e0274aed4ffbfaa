/*
 * Data layer for homework videos: getData obtains the HomeworkService Retrofit interface from the
 * repository manager and returns the observable that getVideoList yields for the given
 * VideoListQo. The repository manager is inherited from BaseModel and set through the @Inject
 * constructor, and the class is marked @ActivityScope.
 */
package com.torremex.app.modules.dancestudio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.api.HomeworkService;
import com.torremex.app.modules.dancestudio.contract.HomeworkContract;
import com.torremex.app.modules.dancestudio.entity.VideoEntity;
import com.torremex.app.modules.dancestudio.entity.VideoListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class HomeworkModel extends BaseModel implements HomeworkContract.Model {

    @Inject
    public HomeworkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The signature returns a raw Observable; the items it carries are the
     * ResultData<PageData<VideoEntity>> values from the service.
     */
    @Override
    public Observable getData(VideoListQo videoListQo) {
        // getVideoList is called when getData runs; just wraps its observable, and the flatMap
        // below returns it unchanged and subscribes to it, so subscribers receive the service's
        // emissions as they are.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeworkService.class).getVideoList(videoListQo))
                .flatMap(new Function<Observable<ResultData<PageData<VideoEntity>>>, ObservableSource<ResultData<PageData<VideoEntity>>>>() {
                    @Override
                    public ObservableSource<ResultData<PageData<VideoEntity>>> apply(Observable<ResultData<PageData<VideoEntity>>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }

}
