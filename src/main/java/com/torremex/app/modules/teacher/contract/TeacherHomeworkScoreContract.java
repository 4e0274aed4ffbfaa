/*
 * Joins the homework scoring screen: the Model loads one VideoEntity, submits a HomeworkPigaiQo
 * and submits an AddReportQo, each as an Observable, and the View receives the entity or a
 * no-argument success signal per action.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.HomeworkVideoDetailQo;
import com.torremex.app.modules.teacher.entity.qo.HomeworkPigaiQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface TeacherHomeworkScoreContract {
    //对于经常使用的关于UI的方法可以定义到TeacherHomeworkScoreContract.View中，在Activity中实现
    interface View extends IView {
        void updateData(VideoEntity data);

        /**
         * Answers pigai, as addReportSuccess answers addReport; neither carries result data.
         */
        void pigaiSuccess();

        void addReportSuccess();
        Activity getActivity();
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResultData> pigai(HomeworkPigaiQo o);

        /**
         * Emits the VideoEntity inside ResultData while updateData takes the bare entity, so the
         * wrapper is opened first.
         */
        Observable<ResultData<VideoEntity>> getHomeworkDetail(HomeworkVideoDetailQo o);

        Observable<ResultData> addReport(AddReportQo o);
    }
}
