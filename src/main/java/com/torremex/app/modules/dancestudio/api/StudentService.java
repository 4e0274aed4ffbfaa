/*
 * Retrofit API with a single POST: the PageQo is sent as the request body and the reply is one
 * PageData page of StudentEntity inside ResultData.
 */
package com.torremex.app.modules.dancestudio.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.StudentEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StudentService {
    @POST("/v1/dancestudio/student/list")
    Observable<ResultData<PageData<StudentEntity>>> list(@Body PageQo pageQo);

}
