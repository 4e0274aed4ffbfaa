/*
 * Declares both sides of the message module's MVP contract. View exposes its Activity and takes
 * one page of MessageEntity results through updateData. Model returns that page for a given
 * PageQo, wrapped in ResultData inside an RxJava Observable.
 */
package com.torremex.app.modules.message.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.entity.MessageEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface MessageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivity();

        void updateData(PageData<MessageEntity> info);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResultData<PageData<MessageEntity>>> getData(PageQo pageQo);
    }
}
