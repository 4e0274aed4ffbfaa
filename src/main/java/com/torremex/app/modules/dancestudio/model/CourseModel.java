/*
 * Data layer for the course video list: getData obtains the CourseService Retrofit interface from
 * the repository manager and returns the observable that getVideoList yields for the given
 * VideoListQo, carrying a paged list of VideoEntity. mRepositoryManager is inherited from
 * BaseModel and set through the @Inject constructor, and the class is marked @ActivityScope.
 */
package com.torremex.app.modules.dancestudio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.api.CourseService;
import com.torremex.app.modules.dancestudio.contract.CourseContract;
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
public class CourseModel extends BaseModel implements CourseContract.Model {

    @Inject
    public CourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<PageData<VideoEntity>>> getData(VideoListQo videoListQo) {
        // getVideoList is called as soon as getData runs; just wraps its observable as a single
        // item, and the flatMap below returns that item unchanged and subscribes to it, so the
        // result emits exactly the service's ResultData values once subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CourseService.class).getVideoList(videoListQo))
                .flatMap(new Function<Observable<ResultData<PageData<VideoEntity>>>, ObservableSource<ResultData<PageData<VideoEntity>>>>() {
                    @Override
                    public ObservableSource<ResultData<PageData<VideoEntity>>> apply(Observable<ResultData<PageData<VideoEntity>>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }
}
