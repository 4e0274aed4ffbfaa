/*
 * Defines the View and Model for a paged list of AddStudentEntity records, where the Model fetches
 * one page per AddStudentQo and the View receives each page.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.teacher.entity.AddStudentEntity;
import com.torremex.app.modules.teacher.entity.qo.AddStudentQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface AddStuduentRecordsContract {
    //对于经常使用的关于UI的方法可以定义到AddStuduentRecordsContract.View中，在Activity中实现
    interface View extends IView {
        /**
         * isRefresh travels with each page so the View can tell a reload apart from a further page
         * of the same list.
         */
        void updateData(PageData<AddStudentEntity> data,boolean isRefresh);

        Activity getActivity();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<PageData<AddStudentEntity>> getData(AddStudentQo o);
    }
}
