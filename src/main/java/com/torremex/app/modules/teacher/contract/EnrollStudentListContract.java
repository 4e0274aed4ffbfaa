/*
 * Connects a list of StudentEntity pages to its View, with two Model sources feeding the same
 * updateData call and noData for an empty result.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.app.modules.teacher.entity.qo.ImportStudentQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface EnrollStudentListContract {
    //对于经常使用的关于UI的方法可以定义到EnrollStudentListContract.View中，在Activity中实现
    interface View extends IView {
        void updateData(PageData<StudentEntity> entityResultData);

        Activity getActivity();

        void noData();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes no query, unlike getData, which filters with an ImportStudentQo; both emit the
         * same PageData type, so either can feed updateData.
         */
        Observable<PageData<StudentEntity>> getBaomingList();

        Observable<PageData<StudentEntity>> getData(ImportStudentQo o);
    }
}
