/*
 * Defines the MVP contract for face clock-in. The model exposes the clock-in and schedule-list
 * requests as Observables. The view receives their outcomes through the success, failure,
 * schedule-update and pause callbacks. FaceRecognitionPresenter is built from one Model and one
 * View, as wired in DaggerFaceRecognitionComponent.
 */
package com.torremex.app.modules.face.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.face.entity.FaceClockInEntity;
import com.torremex.app.modules.face.entity.ScheduleClockEntity;
import com.torremex.app.modules.face.entity.qo.FaceClockInQo;
import com.torremex.app.modules.face.entity.qo.ScheduleClockQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface FaceRecognitionContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Gives callers the hosting Activity for work that needs an Android context.
         */
        Activity getActivity();

        /**
         * Receives the same PageData type that the model's faceClock emits.
         */
        void faceClockInSuccess(PageData<FaceClockInEntity> faceClockInEntityPageData);

        void faceClockFail();

        void updateScheduleClockList(ScheduleClockEntity scheduleClockEntity);

        void pauseClock(String msg);
    }

    //必须要继承 IModel, 定义和业务有关的接口
    interface Model extends IModel {

        Observable<PageData<FaceClockInEntity>> faceClock(FaceClockInQo faceClockInQo);

        /**
         * Returns ResultData typed with ScheduleClockEntity, matching the parameter of
         * updateScheduleClockList.
         */
        Observable<ResultData<ScheduleClockEntity>> scheduleClockList(ScheduleClockQo scheduleClockQo);
    }
}
