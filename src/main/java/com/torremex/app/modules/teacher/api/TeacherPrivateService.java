/*
 * Declares Retrofit endpoints for a teacher's private lessons. They read the schedule and the
 * courses that can be scheduled, add and delete schedule entries, and list classrooms. They also
 * list students' private-lesson reservations and approve or reject them.
 */
package com.torremex.app.modules.teacher.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.entity.qo.CompanyIdQo;
import com.torremex.app.modules.teacher.entity.PrivateTeacherScheduleEntity;
import com.torremex.app.modules.teacher.entity.TeacherClassRoomEntity;
import com.torremex.app.modules.teacher.entity.TeacherPersonalEducationReservationEntity;
import com.torremex.app.modules.teacher.entity.TeacherSelectCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.AddTeacherScheduleQo;
import com.torremex.app.modules.teacher.entity.qo.DelScheduleQo;
import com.torremex.app.modules.teacher.entity.qo.PrivateTeacherScheduleQo;
import com.torremex.app.modules.teacher.entity.qo.TeacherPassQo;
import com.torremex.app.modules.teacher.entity.qo.TeacherPersonalEducationReservationQo;
import com.torremex.app.modules.teacher.entity.qo.TeacherRejectQo;
import com.torremex.app.modules.teacher.entity.qo.TeacherSelectCourseQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every method is a POST whose single argument becomes the request body. Lists come back paged in
 * PageData, and the write actions return raw ResultData with no typed payload.
 */
public interface TeacherPrivateService {
    /**
     * Each subscription to the returned Observable resends this request.
     */
    @POST("api/c/private/teacherSchedule")
    Observable<PageData<PrivateTeacherScheduleEntity>> getTeacherSchedule(@Body PrivateTeacherScheduleQo scheduleQo);//老师获取排课列表

    @POST("api/c/private/courseList")
    Observable<PageData<TeacherSelectCourseEntity>> getTeacherCourseList(@Body TeacherSelectCourseQo scheduleQo);//老师获取课程列表

    @POST("api/c/private/addSchedule")
    Observable<ResultData>addSchedule(@Body AddTeacherScheduleQo qo);//添加排课信息

    /**
     * Takes CompanyIdQo from the message module rather than a teacher-specific query type.
     */
    @POST("api/c/private/classroomList")
    Observable<PageData<TeacherClassRoomEntity>>classroomList(@Body CompanyIdQo qo);//获取教室信息

    /**
     * Returns only a ResultData status; callers wanting the updated schedule must request
     * getTeacherSchedule again.
     */
    @POST("api/c/private/delSchedule")
    Observable<ResultData>delSchedule(@Body DelScheduleQo qo);//删除排课信息

    /**
     * The reservation calls sit under the private/teacher/ path, unlike the scheduling calls
     * above.
     */
    @POST("api/c/private/teacher/yueList")
    Observable<PageData<TeacherPersonalEducationReservationEntity>>getReservationList(@Body TeacherPersonalEducationReservationQo qo);//老师获得预约列表

    /**
     * pass and reject each take their own query type, and both return untyped ResultData.
     */
    @POST("api/c/private/teacher/pass")
    Observable<ResultData>pass(@Body TeacherPassQo qo);//老师通过私教预约

    @POST("api/c/private/teacher/reject")
    Observable<ResultData>reject(@Body TeacherRejectQo qo);//老师拒绝私教
}
