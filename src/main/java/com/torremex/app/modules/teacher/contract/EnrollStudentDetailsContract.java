/*
 * Declares the View and Model for one enrolled student's details, fetched by EnrollDetailsQo.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.entity.EnrollStudentDetailsEntity;
import com.torremex.app.modules.teacher.entity.qo.EnrollDetailsQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface EnrollStudentDetailsContract {
    //对于经常使用的关于UI的方法可以定义到EnrollStudentDetailsContract.View中，在Activity中实现
    interface View extends IView {
        /**
         * Takes the bare EnrollStudentDetailsEntity, while getData emits it inside ResultData, so
         * the wrapper is opened before this is called.
         */
        void updateData(EnrollStudentDetailsEntity entity);

        Activity getActivity();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<ResultData<EnrollStudentDetailsEntity>> getData(EnrollDetailsQo o);
    }
}
