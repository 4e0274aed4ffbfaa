/*
 * Pairs a view that takes a page of StudentEntity items with a model whose getData returns an
 * Observable of that page. Unlike the other paged lists beside it, getData takes no query
 * argument.
 */
package com.torremex.app.modules.studio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface StudentContract {

    interface View extends IView {


        Activity getActivity();


        /**
         *  设置列表
         * @param entity
         */
        void updateData(PageData<StudentEntity> entity);

    }

    interface Model extends IModel {

        Observable<PageData<StudentEntity>> getData();
    }

}
