/*
 * Defines the feedback screen's MVP pair: the Model sends a FeedbackQo and emits the raw
 * ResultData, and the View's submitSuccess takes no data.
 */
package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.entity.qo.FeedbackQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * usage:反馈
 */
public interface FeedbackContract {
    interface View extends IView {
        Activity getActivity();

        void submitSuccess();
    }

    interface Model extends IModel {
        Observable<ResultData> submit(FeedbackQo qo);
    }
}
