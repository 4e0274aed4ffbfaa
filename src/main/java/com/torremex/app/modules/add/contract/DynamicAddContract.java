/*
 * Pairs the view and model roles for posting a dynamic: the model sends an AddDynamicQo and
 * returns an Observable of ResultData, while the view exposes its Activity and an addSuccess
 * callback.
 */
package com.torremex.app.modules.add.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.entity.qo.AddDynamicQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * 发布动态契约类
 */

public interface DynamicAddContract {

    interface View extends IView {
        Activity getActivity();

        void addSuccess();
    }

    interface Model extends IModel {

        Observable<ResultData> addDynamic(AddDynamicQo dynamicQo);
    }
}
