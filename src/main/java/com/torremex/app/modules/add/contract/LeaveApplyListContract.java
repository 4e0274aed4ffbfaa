/*
 * Pairs the roles for the leave request list: the model fetches a page described by
 * LeaveApplyPageQo, and the view receives the reply.
 */
package com.torremex.app.modules.add.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.entity.LeaveApplyEntity;
import com.torremex.app.modules.add.entity.qo.LeaveApplyPageQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * 请假申请列表契约类
 */

public interface LeaveApplyListContract {

    interface View extends IView {
        Activity getActivity();

        /**
         * Gets the whole ResultData wrapper, unlike the details view, which takes an unwrapped
         * bean.
         */
        void updateData(ResultData<LeaveApplyEntity> data);
    }

    interface Model extends IModel {

        Observable<ResultData<LeaveApplyEntity>> getData(LeaveApplyPageQo data);

    }
}
