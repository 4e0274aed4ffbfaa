/*
 * Retrofit interface for teacher lists, a teacher's dynamics, posting and reading a dynamic, and
 * teacher course hours. Query objects are sent as POST bodies, and most results come back as
 * RxJava Observables of PageData or ResultData.
 */
package com.torremex.app.modules.studio.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.entity.qo.AddDynamicQo;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicQo;
import com.torremex.app.modules.studio.entity.TeacherEntity;
import com.torremex.app.modules.studio.entity.qo.TeacherListQo;
import com.torremex.app.modules.teacher.entity.TeacherCourseHourEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherCourseHourQo;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TeacherService {


    @POST("api/c/teacher/getVideoList")
    Observable<PageData<TeacherEntity>> list(@Body TeacherListQo qo);

    /**
     * The dynamic list and dynamic detail both take DynamicQo.
     */
    @POST("api/c/teacher/dynamic/getVideoList")
    Observable<PageData<DynamicEntity>> dynamicList(@Body DynamicQo qo);

    @POST("api/c/dynamic/add")
    Observable<ResultData> addDynamic(@Body AddDynamicQo qo);

    /**
     * Same endpoint as addDynamic but returned as a Retrofit Call, for callers that need to
     * execute or enqueue the request themselves.
     */
    @POST("api/c/dynamic/add")
    Call<ResultData> addDynamicCall(@Body AddDynamicQo qo);


    @POST("api/c/dynamic/detail")
    Observable<ResultData<DynamicEntity>> dynamicInfo(@Body DynamicQo qo);

    @POST("api/c/center/tcherCrsHourList")
    Observable<PageData<TeacherCourseHourEntity>> getCourseHourList(@Body TeacherCourseHourQo qo);
}
