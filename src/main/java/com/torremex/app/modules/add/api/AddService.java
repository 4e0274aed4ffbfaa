/*
 * Declares the leave-request calls as a Retrofit interface: each method is a POST to a relative
 * path that sends its query object as the request body via @Body and hands the reply back as an
 * RxJava Observable of ResultData.
 */
package com.torremex.app.modules.add.api;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.entity.LeaveApplyEntity;
import com.torremex.app.modules.add.entity.qo.AddLeaveApplyQo;
import com.torremex.app.modules.add.entity.qo.LeaveApplyDetailsQo;
import com.torremex.app.modules.add.entity.qo.LeaveApplyPageQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 请假网络请求
 */

public interface AddService {

    @POST("api/c/studentLeave/doApply")
    Observable<ResultData> doApply(@Body AddLeaveApplyQo applyQo);//申请请假


    @POST("api/c/studentLeave/list")
    Observable<ResultData<LeaveApplyEntity>> studentLeave(@Body LeaveApplyPageQo pageQo);//请假申请列表


    /**
     * Details and cancel both take LeaveApplyDetailsQo, so the same query object can drive both
     * requests.
     */
    @POST("api/c/studentLeave/viewStudentLeave")
    Observable<ResultData<LeaveApplyEntity.ApplyListBean>> viewStudentLeave(@Body LeaveApplyDetailsQo pageQo);//请假申请详情

    @POST("api/c/studentLeave/cancel")
    Observable<ResultData> cancel(@Body LeaveApplyDetailsQo pageQo);//请假申请取消

}
