/*
 * Gives a student screen the homework video list as a paged stream. getData gets HomeworkService
 * from the repository manager, calls getVideoList with the query object and passes on what the
 * returned Observable emits. The constructor only hands the repository manager to BaseModel, which
 * exposes it as mRepositoryManager.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.api.HomeworkService;
import com.torremex.app.modules.studio.contract.StudentHomeworkVideoListContract;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.HomeworkVideoListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Instances live for the length of an activity-scoped component, and the contract's Model
 * interface is what callers depend on.
 */
@ActivityScope
public class StudentHomeworkVideoListModel extends BaseModel implements StudentHomeworkVideoListContract.Model {
    @Inject
    public StudentHomeworkVideoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<VideoEntity>> getData(HomeworkVideoListQo qo) {
        // getVideoList runs as soon as getData is called, not on subscription, so an exception it
        // throws escapes getData directly, and a null return makes Observable.just throw; the
        // identity flatMap then unwraps the nested Observable so subscribers see its items, error
        // and completion unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeworkService.class).getVideoList(qo))
                .flatMap(new Function<Observable<PageData<VideoEntity>>, ObservableSource<PageData<VideoEntity>>>() {
            @Override
            public ObservableSource<PageData<VideoEntity>> apply(Observable<PageData<VideoEntity>> pageDataObservable) throws Exception {
                return pageDataObservable;
            }
        });
    }
}
