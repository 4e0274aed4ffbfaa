/*
 * MVP contract pairing a view that exposes its host Activity and a login action with a model that
 * streams user lists.
 */
package com.torremex.app.modules.find.contract;

import android.app.Activity;

import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 *
 * <p>描述：用户契约类</p>
 */
public interface FindContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void login();
    }
    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Users come back as an Observable list, keyed by the last id already queried and a flag
         * asking for a refresh.
         */
        Observable<List<UserEntity>> getUsers(int lastIdQueried, boolean update);
    }
}
