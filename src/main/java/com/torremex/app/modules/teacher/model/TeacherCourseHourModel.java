/*
 * Fetches a teacher's course-hour records. Its single method obtains TeacherService from the
 * inherited repository manager, sends the TeacherCourseHourQo unchanged to getCourseHourList, and
 * flattens the returned stream so the caller receives paged TeacherCourseHourEntity results.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.api.TeacherService;
import com.torremex.app.modules.teacher.contract.TeacherCourseHourContract;
import com.torremex.app.modules.teacher.entity.TeacherCourseHourEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherCourseHourQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class TeacherCourseHourModel extends BaseModel implements TeacherCourseHourContract.Model {

    @Inject
    public TeacherCourseHourModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Emits each PageData of TeacherCourseHourEntity from the service stream, or its error.
     */
    @Override
    public Observable<PageData<TeacherCourseHourEntity>> getHourList(TeacherCourseHourQo teacherCourseHourQo) {
        // Service lookup and request-stream creation happen when this method is invoked, not on
        // subscription; just() wraps the stream as one element.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherService.class)
                .getCourseHourList(teacherCourseHourQo))
                .flatMap(new Function<Observable<PageData<TeacherCourseHourEntity>>, ObservableSource<PageData<TeacherCourseHourEntity>>>() {
                    // Identity function; flatMap's inner subscription passes every page through as
                    // is.
                    @Override
                    public ObservableSource<PageData<TeacherCourseHourEntity>> apply(Observable<PageData<TeacherCourseHourEntity>> pageDataObservable) throws Exception {
                        return pageDataObservable;
                    }
                });
    }

}
