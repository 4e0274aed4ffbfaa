/*
 * Declares one Retrofit POST endpoint that fetches a teacher's wallet summary.
 */
package com.torremex.app.modules.teacher.api;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.entity.TeacherWalletEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherWalletQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TeacherWalletService {
    /**
     * The request runs on subscription, and the TeacherWalletEntity arrives wrapped in ResultData.
     */
    @POST("api/c/center/teacherWallet")
    Observable<ResultData<TeacherWalletEntity>> teacherWallet(@Body TeacherWalletQo qo);//教师钱包
}
