/*
 * Defines the student profile-update MVP pair: the Model sends an UpdateUserQo through a raw
 * Observable, and the View has only updateSuccess, which takes no data.
 */
package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.app.modules.user.entity.qo.UpdateUserQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * usage:完善/更新信息 学生
 */
public interface StudentUpdateContract {
    interface View extends IView {
        Activity getActivity();

        void updateSuccess();
    }

    interface Model extends IModel {
        Observable updateData(UpdateUserQo qo);
    }
}
