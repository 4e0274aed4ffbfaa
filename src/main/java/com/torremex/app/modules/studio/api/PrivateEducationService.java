/*
 * Retrofit interface for a student's private lessons. It supports listing usable private courses,
 * listing the time slots open for a course, and listing scheduled sessions, each as an RxJava
 * Observable of PageData. It also supports cancelling and confirming a scheduled session, which
 * return a plain ResultData. Every method is a POST with its own query object serialized as the
 * body.
 */
package com.torremex.app.modules.studio.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.CourseCanUseTimeEntity;
import com.torremex.app.modules.studio.entity.PrivateCourseTeacherListEntity;
import com.torremex.app.modules.studio.entity.ScheduledListEntity;
import com.torremex.app.modules.studio.entity.qo.CancelScheduledQo;
import com.torremex.app.modules.studio.entity.qo.ConfirmScheduledQo;
import com.torremex.app.modules.studio.entity.qo.CourseCanUseTimeQo;
import com.torremex.app.modules.studio.entity.qo.PrivateCourseTeacherListQo;
import com.torremex.app.modules.studio.entity.qo.ScheduledListQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each endpoint takes its own query class, so changing one request's fields does not affect the
 * others.
 */
public interface PrivateEducationService {

    // api/c/private/student/canUsePrivateCourse
    @POST("api/c/private/student/canUsePrivateCourse")
    Observable<PageData<PrivateCourseTeacherListEntity>> canUsePrivateCourse(@Body PrivateCourseTeacherListQo qo);

    // api/c/private/student/courseCanUseTime
    @POST("api/c/private/student/courseCanUseTime")
    Observable<PageData<CourseCanUseTimeEntity>> courseCanUseTime(@Body CourseCanUseTimeQo qo);

    // api/c/private/student/scheduledList
    @POST("api/c/private/student/scheduledList")
    Observable<PageData<ScheduledListEntity>> scheduledList(@Body ScheduledListQo qo);

    // api/c/private/student/cancelScheduled
    @POST("api/c/private/student/cancelScheduled")
    Observable<ResultData> cancelScheduled(@Body CancelScheduledQo qo);

    // api/c/private/student/confirmScheduled
    @POST("api/c/private/student/confirmScheduled")
    Observable<ResultData> confirmScheduled(@Body ConfirmScheduledQo qo);



}
