/*
 * Declares Retrofit endpoints for registering new students: a paged registration list, one
 * student's details, edit, add, and a paged list of courses offered for registration.
 */
package com.torremex.app.modules.teacher.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.entity.AddStudentCourseEntity;
import com.torremex.app.modules.teacher.entity.AddStudentEntity;
import com.torremex.app.modules.teacher.entity.qo.AddStudentDetailsQo;
import com.torremex.app.modules.teacher.entity.qo.AddStudentDetailsUpdateQo;
import com.torremex.app.modules.teacher.entity.qo.AddStudentQo;
import com.torremex.app.modules.user.entity.UserEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation. Each method returns a cold Observable that sends its POST
 * only when subscribed, and again on every new subscription. edit and add return raw ResultData,
 * so they give no typed payload.
 */
public interface AddStudentService {
    /**
     * 登记列表
     */
    @POST("api/c/newuser/dengjiUserList")
    Observable<PageData<AddStudentEntity>> list(@Body AddStudentQo param);
    /**
     * 注册详情
     */
    @POST("api/c/newuser/dengjiDetail")
    Observable<ResultData<UserEntity>> detail(@Body AddStudentDetailsQo param);
    /**
     * 编辑
     */
    @POST("api/c/newuser/dengjiEdit")
    Observable<ResultData> edit(@Body AddStudentDetailsUpdateQo param);
    /**
     * 添加
     */
    @POST("api/c/newuser/dengji")
    Observable<ResultData> add(@Body AddStudentDetailsUpdateQo param);

    /**
     * 注册班级列表
     */
    @POST("api/c/newuser/courseList")
    Observable<PageData<AddStudentCourseEntity>> courseList(@Body AddStudentQo param);
}
