/*
 * Ties a teacher's schedule editor to its Model: getTeacherSchedule pages
 * PrivateTeacherScheduleEntity by PrivateTeacherScheduleQo, addSchedule and delSchedule submit
 * changes, and the View gets the page or an add or delete result.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.entity.PrivateTeacherScheduleEntity;
import com.torremex.app.modules.teacher.entity.qo.AddTeacherScheduleQo;
import com.torremex.app.modules.teacher.entity.qo.DelScheduleQo;
import com.torremex.app.modules.teacher.entity.qo.PrivateTeacherScheduleQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface TeacherPrvateEductionRecordSetContract {
    //对于经常使用的关于UI的方法可以定义到TeacherPrvateEductionRecordSetContract.View中，在Activity中实现
    interface View extends IView {
        void updateData(boolean isRefresh, PageData<PrivateTeacherScheduleEntity> data);

        void addSuccess();

        /**
         * Receives the PrivateTeacherScheduleEntity the delete applied to, so the View can find
         * that entry in its list, while addSuccess carries nothing.
         */
        void delSuccess(PrivateTeacherScheduleEntity o);
        Activity getActivity();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<PageData<PrivateTeacherScheduleEntity>> getTeacherSchedule(PrivateTeacherScheduleQo o);

        Observable<ResultData> addSchedule(AddTeacherScheduleQo o);

        /**
         * Sends a DelScheduleQo and emits a plain ResultData; the entity passed to delSuccess is
         * not part of this return type.
         */
        Observable<ResultData> delSchedule(DelScheduleQo o);

    }
}
