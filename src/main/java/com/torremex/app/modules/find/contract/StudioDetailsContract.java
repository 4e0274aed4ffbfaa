/*
 * MVP contract for recording details. The model maps an OfficeVideoQo to an Observable page of
 * videos, and the view gets each page through updateData and exposes its host Activity.
 */
package com.torremex.app.modules.find.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.find.entity.qo.OfficeVideoQo;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 *
 * <p>描述：教师录播详情</p>
 */
public interface StudioDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void updateData(PageData<VideoEntity> pageData);
    }
    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Uses the same query type as the StudioService videolist endpoint and returns the same
         * page type.
         */
        Observable<PageData<VideoEntity>> getData(OfficeVideoQo qo);
    }
}
