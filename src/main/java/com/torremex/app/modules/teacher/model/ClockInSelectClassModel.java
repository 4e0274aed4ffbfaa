/*
 * Wraps four ClockInService calls, each one reached through the repository manager. courseList and
 * studentList return pages of courses and class students. studentClockIn and classClockIn send a
 * clock-in request and return a raw ResultData. Every method calls the service immediately, then
 * hands back an Observable that forwards the service's stream unchanged.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.api.ClockInService;
import com.torremex.app.modules.teacher.contract.ClockInSelectClassContract;
import com.torremex.app.modules.teacher.entity.ClockInClassStudentEntity;
import com.torremex.app.modules.teacher.entity.ClockInCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.ClassClockInQo;
import com.torremex.app.modules.teacher.entity.qo.ClockInCourseListQo;
import com.torremex.app.modules.teacher.entity.qo.ClockInStudentListQo;
import com.torremex.app.modules.teacher.entity.qo.StudentCockInQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Fragment-scoped, unlike AddStudentModel and ClockInHistoryModel, which are activity-scoped.
 */
@FragmentScope
public class ClockInSelectClassModel extends BaseModel implements ClockInSelectClassContract.Model {

    @Inject
    public ClockInSelectClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<ClockInCourseEntity>> courseList(ClockInCourseListQo qo) {
        // courseList(qo) runs when this method is called, since Observable.just needs its
        // argument. The identity flatMap subscribes to the returned Observable once the caller
        // subscribes and passes the ClockInCourseEntity page, or any error, straight through.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ClockInService.class).courseList(qo)).flatMap(new Function<Observable<PageData<ClockInCourseEntity>>, ObservableSource<PageData<ClockInCourseEntity>>>() {
            @Override
            public ObservableSource<PageData<ClockInCourseEntity>> apply(Observable<PageData<ClockInCourseEntity>> pageDataObservable) throws Exception {
                return pageDataObservable;
            }
        });
    }

    @Override
    public Observable<PageData<ClockInClassStudentEntity>> studentList(ClockInStudentListQo qo) {
        // Same pattern for the class's students: the service is obtained again on this call, and
        // the PageData of ClockInClassStudentEntity reaches the subscriber unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ClockInService.class).studentList(qo)).flatMap(new Function<Observable<PageData<ClockInClassStudentEntity>>, ObservableSource<PageData<ClockInClassStudentEntity>>>() {
            @Override
            public ObservableSource<PageData<ClockInClassStudentEntity>> apply(Observable<PageData<ClockInClassStudentEntity>> pageDataObservable) throws Exception {
                return pageDataObservable;
            }
        });
    }

    @Override
    public Observable<ResultData> studentClockIn(StudentCockInQo qo) {
        // The StudentCockInQo goes to the service as given. Its getStudentIdList never returns
        // null, so an untouched request carries an empty list rather than a missing one. The raw
        // ResultData leaves its payload type unchecked.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ClockInService.class).studentClockIn(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                return resultDataObservable;
            }
        });
    }

    @Override
    public Observable<ResultData> classClockIn(ClassClockInQo qo) {
        // classClockIn follows the same path as studentClockIn: the service call happens
        // immediately, and its ResultData stream is forwarded as is.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ClockInService.class).classClockIn(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                return resultDataObservable;
            }
        });
    }
}
