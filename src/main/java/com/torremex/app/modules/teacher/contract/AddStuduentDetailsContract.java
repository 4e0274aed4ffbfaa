/*
 * Declares the View and Model for loading one user: getData takes an AddStudentDetailsQo and emits
 * ResultData wrapping a UserEntity, while updateData takes the bare UserEntity, so the wrapper has
 * to be opened before the View is called.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.entity.qo.AddStudentDetailsQo;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface AddStuduentDetailsContract {
    //对于经常使用的关于UI的方法可以定义到AddStuduentDetailsContract.View中，在Activity中实现
    interface View extends IView {
        void updateData(UserEntity data);

        Activity getActivity();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResultData<UserEntity>> getData(AddStudentDetailsQo o);
    }
}
