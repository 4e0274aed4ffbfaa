/*
 * Pairs the View and Model for a teacher's wallet, loaded by TeacherWalletQo.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.entity.TeacherWalletEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherWalletQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface TeacherWalletContract {
    //对于经常使用的关于UI的方法可以定义到TeacherWalletContract.View中，在Activity中实现
    interface View extends IView {
        /**
         * Takes the bare TeacherWalletEntity, while getData emits it wrapped in ResultData, so the
         * wrapper is opened before this call.
         */
        void updateData(TeacherWalletEntity data);

        Activity getActivity();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<ResultData<TeacherWalletEntity>> getData(TeacherWalletQo o);
    }
}
