/*
 * Declares Retrofit endpoints for attendance: today's courses, the students in a class, clocking
 * in one student, clocking in by phone location, or clocking in a whole class, plus the history
 * list and a query of one record.
 */
package com.torremex.app.modules.teacher.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.entity.ClockInClassStudentEntity;
import com.torremex.app.modules.teacher.entity.ClockInCourseEntity;
import com.torremex.app.modules.teacher.entity.ClockInHistoryEntity;
import com.torremex.app.modules.teacher.entity.ClockInQueryEntity;
import com.torremex.app.modules.teacher.entity.qo.ClassClockInQo;
import com.torremex.app.modules.teacher.entity.qo.ClockInCourseListQo;
import com.torremex.app.modules.teacher.entity.qo.ClockInHistoryQo;
import com.torremex.app.modules.teacher.entity.qo.ClockInMobileQueryQo;
import com.torremex.app.modules.teacher.entity.qo.ClockInStudentListQo;
import com.torremex.app.modules.teacher.entity.qo.StudentCockInQo;
import com.torremex.app.modules.teacher.entity.qo.StudentMobileCockInQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface. Each argument is serialized as the request body by that instance's converter. The
 * three clock-in calls return raw ResultData with no typed payload. The two lists are paged
 * through PageData, and mobileQuery wraps a single ClockInQueryEntity. The request is sent only
 * when the returned Observable is subscribed.
 */
public interface ClockInService {

    /**
     * 今日上课列表
     */
    @POST("api/c/daka/today/courseList")
    Observable<PageData<ClockInCourseEntity>> courseList(@Body ClockInCourseListQo param);

    /**
     * 上课的学生列表
     */
    @POST("api/c/daka/studentList")
    Observable<PageData<ClockInClassStudentEntity>> studentList(@Body ClockInStudentListQo param);

    /**
     * 学生考勤
     */
    @POST("api/c/daka/clock")
    Observable<ResultData> studentClockIn(@Body StudentCockInQo param);

    /**
     * 手机定位考勤
     */
    @POST("api/c/daka/mobileClock")
    Observable<ResultData> mobileClock(@Body StudentMobileCockInQo param);

    /**
     * 班级整体考勤
     */
    @POST("api/c/daka/classclock")
    Observable<ResultData> classClockIn(@Body ClassClockInQo param);


    /**
     * 考勤列表
     */
    @POST("api/c/daka/historyList")
    Observable<PageData<ClockInHistoryEntity>> historyList(@Body ClockInHistoryQo param);
    /**
     * 查询考勤
     */
    @POST("api/c/daka/mobileQuery")
    Observable<ResultData<ClockInQueryEntity>> mobileQuery(@Body ClockInMobileQueryQo param);

}
