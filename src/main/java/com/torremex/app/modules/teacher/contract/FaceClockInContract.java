/*
 * Pairs a View and Model that load the course and class list for face clock-in, one
 * ClockInCourseListQo per request.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.teacher.entity.ClockInCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.ClockInCourseListQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface FaceClockInContract {

    interface View extends IView {
        void updateCourseClassList(PageData<ClockInCourseEntity> data);

        Activity getContext();
    }

    interface Model extends IModel {
        /**
         * Same signature as courseList in ClockInSelectClassContract, emitting a page of
         * ClockInCourseEntity.
         */
        Observable<PageData<ClockInCourseEntity>> courseList(ClockInCourseListQo o);
    }
}
