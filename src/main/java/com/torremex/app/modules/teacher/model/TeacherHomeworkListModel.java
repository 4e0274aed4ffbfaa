/*
 * Loads homework videos for the teacher's homework list. Its single method obtains HomeworkService
 * from the inherited repository manager, forwards the HomeworkVideoListQo unchanged to
 * getVideoList, and flattens the result into a stream of paged VideoEntity items.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.api.HomeworkService;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.HomeworkVideoListQo;
import com.torremex.app.modules.teacher.contract.TeacherHomeworkListContract;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class TeacherHomeworkListModel extends BaseModel implements TeacherHomeworkListContract.Model {

    @Inject
    public TeacherHomeworkListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Emits the service stream's PageData of VideoEntity, and its error if the stream fails.
     */
    @Override
    public Observable<PageData<VideoEntity>> getData(HomeworkVideoListQo homeworkVideoListQo) {
        // The service and its request stream are created at call time; just() wraps that stream as
        // a single element.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeworkService.class)
                .getVideoList(homeworkVideoListQo))
                .flatMap(new Function<Observable<PageData<VideoEntity>>, ObservableSource<PageData<VideoEntity>>>() {
                    // Identity mapping so flatMap subscribes to the inner stream and re-emits its
                    // pages unchanged.
                    @Override
                    public ObservableSource<PageData<VideoEntity>> apply(Observable<PageData<VideoEntity>> videoEntityObservable) throws Exception {
                        return videoEntityObservable;
                    }
                });
    }
}
