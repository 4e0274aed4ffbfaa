/*
 * Defines what the friends-circle feed screens need from each other: the Model side returns RxJava
 * Observables for loading the feed, unread counts and favorites, and for praising, deleting,
 * reporting and favoriting posts, while the View side receives the outcomes as plain callbacks.
 * DaggerCircleOfFriendsComponent builds CircleOfFriendsPresenter from one Model and one View of
 * this contract, so the presenter is the piece that subscribes to these Observables and calls back
 * into the View.
 */
package com.torremex.app.modules.circleoffriends.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.entity.DynamicNotReadEntity;
import com.torremex.app.modules.circleoffriends.entity.qo.CircleOfFriendsQo;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicDelQo;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicNotReadQo;
import com.torremex.app.modules.studio.entity.qo.AddFavoriteQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface CircleOfFriendsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * isNext comes with the page, so the view can tell a follow-up page apart from a first
         * load.
         */
        void updateData(PageData<DynamicEntity> data, boolean isNext);
        /**
         * Hands back the deleted entity itself, so the view can find and drop that exact item.
         */
        void delSuccess(DynamicEntity entity);
        //收藏或取消
        void favoriteSuccess(DynamicEntity entity);
        /**
         * Gives callers the host Activity when they need an Android context.
         */
        Activity getActivity();
        /**
         * hasData arrives alongside the entity, so the view can branch without inspecting data
         * itself.
         */
        void updateDynamicNotReadData(boolean hasData, DynamicNotReadEntity data);
    }
    //必须要Model层实现Model接口,并在其中实现相应的方法
    interface Model extends IModel {
        //获取动态
        Observable<ResultData<DynamicNotReadEntity>> getNotRead(DynamicNotReadQo qo);
        /**
         * Takes the same query type and returns the same page type as getDataDynamicByUser, so a
         * caller can switch between the two without changing how pages are consumed.
         */
        Observable<PageData<DynamicEntity>> getData(CircleOfFriendsQo qo);
        Observable<PageData<DynamicEntity>> getDataDynamicByUser(CircleOfFriendsQo qo);
        //点赞
        Observable<ResultData> praise(PraiseClickQo qo);
        //删除动态
        Observable<ResultData> delDynamic(DynamicDelQo qo);
        //举报
        Observable<ResultData> addReport(AddReportQo qo);
        //添加收藏（或取消）
        Observable<ResultData> favorite(AddFavoriteQo qo);
        //获取收藏列表
        Observable<PageData<DynamicEntity>> getFavoriteList(PageQo qo);
    }
}
