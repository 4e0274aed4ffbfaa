/*
 * Declares the user module's HTTP calls for Retrofit, each a POST to a path relative to the
 * Retrofit instance's base URL, with the qo argument sent as the request body. Most methods return
 * RxJava Observables, which send the request only once subscribed. Methods returning Call send
 * nothing until execute() or enqueue() is called on the result. Replies come wrapped in ResultData
 * or, for lists, in PageData. Methods with no @Body parameter post an empty body.
 */
package com.torremex.app.modules.user.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.entity.MyTaocanListEntity;
import com.torremex.app.modules.user.entity.SmsCountryEntity;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.UserLikeListEntity;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.app.modules.user.entity.qo.ChannelSaveQo;
import com.torremex.app.modules.user.entity.qo.FeedbackQo;
import com.torremex.app.modules.user.entity.qo.LoginUserQo;
import com.torremex.app.modules.user.entity.qo.MyTaocanListQo;
import com.torremex.app.modules.user.entity.qo.ResetpwdQo;
import com.torremex.app.modules.user.entity.qo.SmsLoginQo;
import com.torremex.app.modules.user.entity.qo.SmsQo;
import com.torremex.app.modules.user.entity.qo.UpdateUserQo;
import com.torremex.app.modules.user.entity.qo.UserHomeQo;
import com.torremex.app.modules.user.entity.qo.UserLikeListQo;
import com.torremex.app.modules.user.entity.qo.UserPingbiQo;
import com.torremex.app.modules.user.entity.qo.UseraddFriendAutoQo;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * usage:用户相关api
 */
public interface UserService {
    //用户注册
    @POST("api/user/c/registe")
    Observable<ResultData> registe(@Body ResetpwdQo qo);

    //短信登录
    @POST("api/user/c/smsLogin")
    Observable<ResultData<UserEntity>> smsLogin(@Body SmsLoginQo qo);

    //获取手机短信验证码
    @POST("api/user/sendSms")
    Observable<ResultData> getCode(@Body SmsQo qo);

    /**
     * Same endpoint and body as getCode, but as a Retrofit Call, so it can be run synchronously
     * with execute().
     */
    @POST("api/user/sendSms")
    Call<ResultData> getCodeCall(@Body SmsQo qo);

    //验证短信验证码
    @POST("api/user/checkSmsCode")
    Observable<ResultData> checkSmsCode(@Body ResetpwdQo qo);

    /** Same endpoint as checkSmsCode, as a Retrofit Call. */
    @POST("api/user/checkSmsCode")
    Call<ResultData> checkSmsCodeCall(@Body ResetpwdQo qo);

    //修改密码
    @POST("api/user/editPassword")
    Observable<ResultData> resetpwd(@Body ResetpwdQo qo);

    //账号登录
    @POST("api/user/c/login")
    Observable<ResultData<UserEntity>> login(@Body LoginUserQo qo);

    //更新百度推送id
    @POST("api/user/saveBaiduChannel")
    Call<ResultData> saveBaiduChannel(@Body ChannelSaveQo qo);

    /**
     * Takes no query and returns the whole list as PageData rather than ResultData.
     */
    @POST("api/user/smsCountry")
    Observable<PageData<SmsCountryEntity>> smsCountry();

    //退出
    @POST("api/user/exit")
    Call<ResultData> exit();

    //获取用户信息
    @POST("api/user/c/userInfo")
    Observable<ResultData<UserEntity>> getUserInfo();

    /**
     * The reply carries a UserEntity, the same type getUserInfo returns.
     */
    @POST("api/user/editUser")
    Observable<ResultData<UserEntity>> updateUserInfo(@Body UpdateUserQo qo);

    @POST("api/user/feedback")
    Observable<ResultData> feedback(@Body FeedbackQo qo);

    @POST("api/c/userindex/info")
    Observable<ResultData<UserEntity>> getUserInfoHome(@Body UserHomeQo qo);

    /**
     * addFollow and cancelFollow take the same AddFollowQo; only the path differs.
     */
    @POST("api/c/guanzhu/add")
    Observable<ResultData> addFollow(@Body AddFollowQo qo);

    @POST("api/c/guanzhu/cancel")
    Observable<ResultData> cancelFollow(@Body AddFollowQo qo);

    @POST("api/c/userindex/pingbi")
    Observable<ResultData> pingbi(@Body UserPingbiQo qo);

    //加为好友
    @POST("api/imServer/addFriendAuto")
    Observable<ResultData> addFriendAuto(@Body UseraddFriendAutoQo qo);

    /**
     * A paged list: the body holds the query, and the reply is PageData rather than ResultData.
     */
    @POST("api/c/praise/queryByUser")
    Observable<PageData<UserLikeListEntity>> getUserLikeList(@Body UserLikeListQo qo);

    /**
     * The same PageData<MyTaocanListEntity> type that StudentTimetableListContract's Model
     * returns.
     */
    @POST("api/c/center/taocan")
    Observable<PageData<MyTaocanListEntity>> getTaocan(@Body MyTaocanListQo qo);

}
