/*
 * Covers a reservation flow with three model calls. canUsePrivateCourse returns a page of
 * PrivateCourseTeacherListEntity for updateCourseTacherData. courseCanUseTime returns a page of
 * CourseCanUseTimeEntity for updateTimeData. confirmScheduled returns a ResultData that pairs with
 * confirmScheduledSuccess.
 */
package com.torremex.app.modules.studio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.CourseCanUseTimeEntity;
import com.torremex.app.modules.studio.entity.PrivateCourseTeacherListEntity;
import com.torremex.app.modules.studio.entity.qo.ConfirmScheduledQo;
import com.torremex.app.modules.studio.entity.qo.CourseCanUseTimeQo;
import com.torremex.app.modules.studio.entity.qo.PrivateCourseTeacherListQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface PrivateEducationReservationContract {

    interface View extends IView {

        Activity getActivity();

        /**
         * Declared as a pair, showLoading2 and stopLoading2 give the view a second loading
         * indicator that it can start and stop on its own.
         */
        void showLoading2();

        void stopLoading2();

        void updateCourseTacherData(PageData<PrivateCourseTeacherListEntity> dataEntity);

        void updateTimeData(PageData<CourseCanUseTimeEntity> entity);

        void confirmScheduledSuccess();
    }

    interface Model extends IModel {

        Observable<PageData<PrivateCourseTeacherListEntity>> canUsePrivateCourse(PrivateCourseTeacherListQo qo);

        Observable<PageData<CourseCanUseTimeEntity>> courseCanUseTime(CourseCanUseTimeQo qo);

        Observable<ResultData> confirmScheduled(ConfirmScheduledQo qo);

    }

}
