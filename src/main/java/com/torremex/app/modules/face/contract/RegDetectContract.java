/*
 * Defines the MVP contract for face registration. The model posts a FaceSaveQo and returns the raw
 * ResultData as an Observable, and the view learns the result through saveSuccess or saveError.
 */
package com.torremex.app.modules.face.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.face.entity.qo.FaceSaveQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface RegDetectContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void saveSuccess();

        void saveError();
    }

    //必须要继承 IModel, 定义和业务有关的接口
    interface Model extends IModel {
        Observable<ResultData> faceSave(FaceSaveQo faceSaveQo);

    }
}
