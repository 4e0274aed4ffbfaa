/*
 * Declares Retrofit endpoints for enrolling students: listing enrollments, searching offline
 * students to import, initializing an enrollment, reading one student's enrollment details and
 * submitting a new enrollment.
 */
package com.torremex.app.modules.teacher.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.app.modules.teacher.entity.EnrollEntity;
import com.torremex.app.modules.teacher.entity.EnrollStudentDetailsEntity;
import com.torremex.app.modules.teacher.entity.qo.EnrollAddQo;
import com.torremex.app.modules.teacher.entity.qo.EnrollDetailsQo;
import com.torremex.app.modules.teacher.entity.qo.EnrollQo;
import com.torremex.app.modules.teacher.entity.qo.ImportStudentQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EnrollService {
    /**
     * 报名列表
     */
    @POST("api/c/newuser/baomingList")
    Observable<PageData<StudentEntity>> getBaomingList();
    /**
     * 查询线下学员
     */
    @POST("api/c/newuser/baoming/getUserList")
    Observable<PageData<StudentEntity>> getUserList(@Body ImportStudentQo param);
    /**
     * 报名初始化
     */
    @POST("api/c/newuser/baoming/init")
    Observable<ResultData<EnrollEntity>> init(@Body EnrollQo param);
    /**
     * 学员报名详情
     */
    @POST("api/c/newuser/baomingDetail")
    Observable<ResultData<EnrollStudentDetailsEntity>> baomingDetail(@Body EnrollDetailsQo param);


    /**
     * 添加报名
     */
    @POST("api/c/newuser/baomingAdd")
    Observable<ResultData> add(@Body EnrollAddQo param);

}
