/*
 * A Retrofit interface for the home-module endpoints. Each method POSTs its query object as the
 * request body to a path relative to the client's base URL and returns an RxJava Observable that
 * makes the call when subscribed.
 */
package com.torremex.app.modules.home.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.home.entity.HistoryEntity;
import com.torremex.app.modules.home.entity.HomeEntity;
import com.torremex.app.modules.home.entity.SectionEntity;
import com.torremex.app.modules.home.entity.qo.HistoryDelQo;
import com.torremex.app.modules.home.entity.qo.HomeQo;
import com.torremex.app.modules.home.entity.qo.SectionQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getIndex and viewHistoryDel parse into ResultData, while sectionList and getViewHistory parse
 * straight into PageData, so callers read the two shapes differently.
 */
public interface HomeService {

    /**
     * @Description 首页
     */
    @POST("api/c/video/indexVideo")
    Observable<ResultData<HomeEntity>> getIndex(@Body HomeQo qo);

    /**
     * @Description 分组列表
     */
    @POST("api/c/video/sectionList")
    Observable<PageData<SectionEntity>> sectionList(@Body SectionQo qo);

    /**
     * @Description 历史记录
     */
    @POST("api/c/video/viewHistory")
    Observable<PageData<HistoryEntity>> getViewHistory(@Body PageQo qo);

    /**
     * @Description 删除历史记录
     */
    @POST("api/c/video/viewHistoryDel")
    Observable<ResultData> viewHistoryDel(@Body HistoryDelQo qo);

}
