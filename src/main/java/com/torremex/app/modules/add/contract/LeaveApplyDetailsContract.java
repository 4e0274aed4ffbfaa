/*
 * Pairs the roles for a single leave request: the model loads or cancels it using the same
 * LeaveApplyDetailsQo, and the view shows the record or reacts to the cancellation.
 */
package com.torremex.app.modules.add.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.entity.LeaveApplyEntity;
import com.torremex.app.modules.add.entity.qo.LeaveApplyDetailsQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * 请假申请详情契约类
 */

public interface LeaveApplyDetailsContract {

    interface View extends IView {
        Activity getActivity();

        /**
         * Takes the bare bean while getData yields it wrapped in ResultData, so whoever links the
         * two must unwrap it first.
         */
        void updateData(LeaveApplyEntity.ApplyListBean data);

        void cancelSuccess();
    }

    interface Model extends IModel {

        Observable<ResultData<LeaveApplyEntity.ApplyListBean>> getData(LeaveApplyDetailsQo data);

        Observable<ResultData> cancel(LeaveApplyDetailsQo data);
    }
}
