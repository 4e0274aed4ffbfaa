/*
 * Pages VideoEntity items for a course by calling CourseService.getVideoList, obtained from the
 * repository manager, and returning that call's Observable.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.api.CourseService;
import com.torremex.app.modules.studio.contract.StudentCourseVideoListContract;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.CourseVideoListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Holds only the repository manager from BaseModel, so one instance can serve repeated page
 * requests.
 */
@ActivityScope
public class StudentCourseVideoListModel extends BaseModel implements StudentCourseVideoListContract.Model {

    @Inject
    public StudentCourseVideoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * getVideoList runs as soon as getData is called. Observable.just then emits its Observable
     * once, and flatMap subscribes to it, so subscribers get its PageData and errors unchanged.
     */
    @Override
    public Observable<PageData<VideoEntity>> getData(CourseVideoListQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CourseService.class).getVideoList(qo))
                .flatMap(new Function<Observable<PageData<VideoEntity>>, ObservableSource<PageData<VideoEntity>>>() {
                    @Override
                    public ObservableSource<PageData<VideoEntity>> apply(@NonNull Observable<PageData<VideoEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
