/*
 * Retrofit API with a single POST: the PageQo is sent as the request body and the reply is one
 * PageData page of TeacherEntity inside ResultData.
 */
package com.torremex.app.modules.dancestudio.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.entity.TeacherEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TeacherService {
    @POST("/v1/dancestudio/teacher/list")
    Observable<ResultData<PageData<TeacherEntity>>> list(@Body PageQo pageQo);

}
