/*
 * MVP contract for the teacher recording list. The model turns a PageQo into an Observable page of
 * studio entries, and the view receives that page through updateData and exposes its host
 * Activity.
 */
package com.torremex.app.modules.find.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.modules.find.entity.StudioEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 *
 * <p>描述：教师录播</p>
 */
public interface StudioContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        /**
         * Receives a whole page wrapper rather than a bare list, so the page metadata reaches the
         * view as well.
         */
        void updateData(PageData<StudioEntity> pageData);
    }
    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<PageData<StudioEntity>> getData(PageQo qo);
    }
}
