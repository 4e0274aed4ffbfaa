/*
 * Declares the Retrofit endpoints for face features: saving and deleting a face, submitting a face
 * clock-in and fetching the schedule clock list. Each is a POST whose optional body is the given
 * query object, serialized by whatever converter the Retrofit instance uses. Results arrive as
 * RxJava Observables that run the request on subscription.
 */
package com.torremex.app.modules.face.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.face.entity.FaceClockInEntity;
import com.torremex.app.modules.face.entity.ScheduleClockEntity;
import com.torremex.app.modules.face.entity.qo.FaceClockInQo;
import com.torremex.app.modules.face.entity.qo.FaceSaveQo;
import com.torremex.app.modules.face.entity.qo.ScheduleClockQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FaceService {
    @POST("api/c/face/save")
    Observable<ResultData> faceSave(@Body FaceSaveQo faceSaveQo);

    /**
     * Sends no body; the request carries nothing beyond what the client adds to every call.
     */
    @POST("api/c/face/del")
    Observable<ResultData> faceDel();

    /**
     * The clock-in result comes wrapped in PageData rather than ResultData, unlike the other
     * calls.
     */
    @POST("api/c/face/clock")
    Observable<PageData<FaceClockInEntity>> faceFlock(@Body FaceClockInQo faceClockInQo);

    @POST("api/c/daka/scheduleClockList")
    Observable<ResultData<ScheduleClockEntity>> scheduleClockList(@Body ScheduleClockQo scheduleClockQo);

}
