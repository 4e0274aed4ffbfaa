/*
 * Pairs a view that receives a page of TeacherEntity items with a model whose getData builds an
 * Observable of that page from a TeacherListQo. The teacher details contract reuses the same query
 * type.
 */
package com.torremex.app.modules.studio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.entity.TeacherEntity;
import com.torremex.app.modules.studio.entity.qo.TeacherListQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface TeacherContract {

    interface View extends IView {


        Activity getActivity();


        /**
         *  设置列表
         * @param entity
         */
        void updateData(PageData<TeacherEntity> entity);
    }

    interface Model extends IModel {

        Observable<PageData<TeacherEntity>> getData(TeacherListQo qo);
    }

}
