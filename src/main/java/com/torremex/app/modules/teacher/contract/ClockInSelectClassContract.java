/*
 * Joins the class clock-in screen: the Model lists courses, lists a class's students page by page,
 * and submits clock-ins for a whole class or one student, each as an RxJava Observable. The View
 * has one callback per result.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.entity.ClockInClassStudentEntity;
import com.torremex.app.modules.teacher.entity.ClockInCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.ClassClockInQo;
import com.torremex.app.modules.teacher.entity.qo.ClockInCourseListQo;
import com.torremex.app.modules.teacher.entity.qo.ClockInStudentListQo;
import com.torremex.app.modules.teacher.entity.qo.StudentCockInQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface ClockInSelectClassContract {

    interface View extends IView {
        void updateCourseClassList(PageData<ClockInCourseEntity> data);

        /**
         * courseId and classId come back with the student page, so the View knows which class the
         * page belongs to, and isRefresh marks a reload versus a further page.
         */
        void updateClassStudentList(boolean isRefresh,String courseId,String classId,PageData<ClockInClassStudentEntity> data);

        /**
         * The int baseId is reported with the message on success, identifying the clock-in the
         * message refers to; studentClockInSuccess below has the same shape.
         */
        void classClockInSuccess(String msg, int baseId);

        void studentClockInSuccess(String msg, int baseId);
        Activity getContext();

        /**
         * Takes the adapter because this View holds two lists, courses and students, and the empty
         * state has to be shown on the right one.
         */
        void noData(BaseQuickAdapter adapter);
    }

    interface Model extends IModel {
        Observable<PageData<ClockInCourseEntity>> courseList(ClockInCourseListQo o);

        Observable<PageData<ClockInClassStudentEntity>> studentList(ClockInStudentListQo o);

        Observable<ResultData> classClockIn(ClassClockInQo o);

        Observable<ResultData> studentClockIn(StudentCockInQo o);
    }
}
