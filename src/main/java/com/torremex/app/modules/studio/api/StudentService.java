/*
 * Retrofit interface that posts with no body and returns one page of StudentEntity items as an
 * Observable.
 */
package com.torremex.app.modules.studio.api;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.entity.StudentEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface StudentService {

    @POST("api/c/student/getVideoList")
    Observable<PageData<StudentEntity>> list();
}
