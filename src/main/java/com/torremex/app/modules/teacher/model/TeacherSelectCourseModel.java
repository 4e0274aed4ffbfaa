/*
 * Supplies the course-selection screen with a paged list of a teacher's courses from the
 * private-teaching Retrofit service. The service Observable is wrapped in Observable.just and
 * flattened, so subscribers see the service's page data or error unchanged, and no scheduler is
 * chosen here.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.teacher.api.TeacherPrivateService;
import com.torremex.app.modules.teacher.contract.TeacherSelectCourseContract;
import com.torremex.app.modules.teacher.entity.TeacherSelectCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherSelectCourseQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class TeacherSelectCourseModel extends BaseModel implements TeacherSelectCourseContract.Model {
    @Inject
    public TeacherSelectCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<TeacherSelectCourseEntity>> getTeacherCourseList(TeacherSelectCourseQo qo) {
        // Observable.just evaluates its argument at once, so the service is obtained and the call
        // built when this method runs; results arrive only after subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherPrivateService.class)
                .getTeacherCourseList(qo))
                .flatMap(new Function<Observable<PageData<TeacherSelectCourseEntity>>, ObservableSource<PageData<TeacherSelectCourseEntity>>>() {
                    @Override
                    public ObservableSource<PageData<TeacherSelectCourseEntity>> apply(Observable<PageData<TeacherSelectCourseEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
