/*
 * Pairs the roles for submitting a leave request: the model turns an AddLeaveApplyQo into an
 * Observable of ResultData, and the view exposes its Activity plus a submitSuccess callback.
 */
package com.torremex.app.modules.add.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.entity.qo.AddLeaveApplyQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * 请假申请契约类
 */

public interface LeaveApplyContract {

    interface View extends IView {
        Activity getActivity();

        void submitSuccess();
    }

    interface Model extends IModel {

        Observable<ResultData> submitData(AddLeaveApplyQo applyQo);
    }
}
