/*
 * Pairs the enrolment screen's View and Model: getData loads an EnrollEntity wrapped in ResultData
 * for an EnrollQo, and add submits an EnrollAddQo, reporting back to the View by success or a
 * second-add prompt.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.entity.EnrollEntity;
import com.torremex.app.modules.teacher.entity.qo.EnrollAddQo;
import com.torremex.app.modules.teacher.entity.qo.EnrollQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface EnrollContract {
    //对于经常使用的关于UI的方法可以定义到EnrollContract.View中，在Activity中实现
    interface View extends IView {
        void updateData(ResultData<EnrollEntity> data);

        /**
         * The success callback carries a String id taken from the add result, named baoMingId as
         * it stands.
         */
        void addSuccess(String baoMingId);
        Activity getActivity();

        /**
         * Takes the same EnrollAddQo type that add accepts, so the request can be passed back to
         * add together with the message.
         */
        void twoAdd(EnrollAddQo enrollAddQo,String msg);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResultData<EnrollEntity>> getData(EnrollQo o);

        Observable<ResultData> add(EnrollAddQo o);
    }
}
