/*
 * Pairs a View and a Model for adding students to courses: the Model emits a page of
 * AddStudentCourseEntity for an AddStudentQo query and a ResultData for an
 * AddStudentDetailsUpdateQo submission, and the View receives the page, a success signal or a
 * second-add prompt.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.entity.AddStudentCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.AddStudentDetailsUpdateQo;
import com.torremex.app.modules.teacher.entity.qo.AddStudentQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface AddStuduentContract {
    //对于经常使用的关于UI的方法可以定义到AddStuduentContract.View中，在Activity中实现
    interface View extends IView {
        void updateData(PageData<AddStudentCourseEntity> data);

        void addSuccess();

        /**
         * Takes the same AddStudentDetailsUpdateQo type that addData accepts, so the request
         * object can be handed back to addData unchanged along with the message.
         */
        void twoAdd(AddStudentDetailsUpdateQo o,String msg);

        Activity getActivity();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<PageData<AddStudentCourseEntity>> getCourseData(AddStudentQo o);

        Observable<ResultData> addData(AddStudentDetailsUpdateQo o);

    }
}
