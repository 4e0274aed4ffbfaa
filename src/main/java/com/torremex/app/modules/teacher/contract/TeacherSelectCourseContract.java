/*
 * Connects a teacher course picker: getTeacherCourseList emits one page of
 * TeacherSelectCourseEntity per TeacherSelectCourseQo.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.teacher.entity.TeacherSelectCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherSelectCourseQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface TeacherSelectCourseContract {
    //对于经常使用的关于UI的方法可以定义到TeacherSelectCourseContract.View中，在Activity中实现
    interface View extends IView {
        /**
         * isRefresh is given with each page so the View can handle a reload apart from a later
         * page.
         */
        void updateData(boolean isRefresh,PageData<TeacherSelectCourseEntity> data);

        Activity getActivity();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<PageData<TeacherSelectCourseEntity>> getTeacherCourseList(TeacherSelectCourseQo o);
    }
}
