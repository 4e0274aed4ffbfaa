/*
 * Defines the contract for the post-message list screen. The Model loads message pages, loads
 * friends-circle pages, clears messages and toggles following, all as Observables. The View
 * receives the loaded pages and success signals for clearing and following.
 */
package com.torremex.app.modules.circleoffriends.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.entity.DynamicMessageListEntity;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicNotReadQo;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * 动态消息列表
 */
public interface DynamicMessageListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * hasData is passed separately from the page, so the view does not need to inspect data to
         * decide what to show.
         */
        void updateData(boolean hasData, PageData<DynamicMessageListEntity> data);
        Activity getActivity();
        /**
         * Carries no data, so the view must empty its own list after a clear.
         */
        void clearSuccess();
        /**
         * Model.addFollow handles both following and unfollowing, so this flag lets the view tell
         * the two outcomes apart.
         */
        void addFollowSuccess(boolean follow);
    }
    //必须要Model层实现Model接口,并在其中实现相应的方法
    interface Model extends IModel {
        //返回消息列表
        Observable<PageData<DynamicMessageListEntity>> getListData(DynamicNotReadQo qo);
        //清除
        Observable<ResultData> clear(DynamicNotReadQo qo);
        //返回朋友圈信息
        Observable<PageData<DynamicMessageListEntity>> getMomentsListData(DynamicNotReadQo qo);
        //关注或取消关注
        Observable<ResultData> addFollow(boolean post, AddFollowQo qo);
    }
}
