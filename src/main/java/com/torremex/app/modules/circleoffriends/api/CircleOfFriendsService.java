/*
 * Retrofit declarations for the friends-circle and favorites endpoints. Each method POSTs its
 * query object as the request body and returns an RxJava Observable, so nothing is sent until a
 * subscriber subscribes. List endpoints return PageData of entities. Actions and the unread lookup
 * return ResultData, typed only where a payload is expected.
 */
package com.torremex.app.modules.circleoffriends.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.entity.DynamicMessageListEntity;
import com.torremex.app.modules.circleoffriends.entity.DynamicNotReadEntity;
import com.torremex.app.modules.circleoffriends.entity.qo.CircleOfFriendsQo;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicDelQo;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicNotReadQo;
import com.torremex.app.modules.studio.entity.qo.AddFavoriteQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * All paths are relative, so they resolve against the base URL of the Retrofit instance that
 * creates this interface.
 */
public interface CircleOfFriendsService {


    /**
     * 朋友圈消息
     */
    @POST("api/c/notice/momentsList")
    Observable<PageData<DynamicMessageListEntity>> momentsList(@Body DynamicNotReadQo qo);

    /**
     * 朋友圈消息（详情）
     */
    @POST("api/c/notice/momentsNotReadDetails")
    Observable<PageData<DynamicMessageListEntity>> momentsNotReadDetails(@Body DynamicNotReadQo qo);

    /**
     * 朋友圈消息（新消息）
     */
    @POST("api/c/notice/momentsNotRead")
    Observable<ResultData<DynamicNotReadEntity>> momentsNotRead(@Body DynamicNotReadQo qo);

    /**
     * 清空未读消息
     */
    @POST("api/c/notice/momentsEmpty")
    Observable<ResultData> momentsEmpty(@Body DynamicNotReadQo qo);

    /**
     * 获取动态
     */
    @POST("api/c/dynamic/queryByUser")
    Observable<PageData<DynamicEntity>> getDynamicByUser(@Body CircleOfFriendsQo qo);

    /**
     * This call takes the same query type as getDynamicByUser and returns the same paged
     * DynamicEntity result, but from a separate endpoint.
     */
    @POST("api/c/dynamic/yyqList")
    Observable<PageData<DynamicEntity>> yyqList(@Body CircleOfFriendsQo qo);

    /**
     * 收藏的文章列表
     */
    @POST("api/c/favorite/list")
    Observable<PageData<DynamicEntity>> getFavoriteList(@Body PageQo qo);

    /**
     * 点赞或取消点赞
     */
    @POST("api/c/favorite/click")
    Observable<ResultData> favorite(@Body AddFavoriteQo qo);

    /**
     * 根据id删除动态
     */
    @POST("api/c/dynamic/delete")
    Observable<ResultData> delDynamic(@Body DynamicDelQo qo);
}
