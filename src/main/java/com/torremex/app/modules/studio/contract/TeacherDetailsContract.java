/*
 * Combines teacher data with dynamics from the circle-of-friends module. The model fetches
 * TeacherEntity pages by TeacherListQo and DynamicEntity pages by DynamicQo, and sends praise
 * requests. Each call returns an Observable that matches a view callback.
 */
package com.torremex.app.modules.studio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicQo;
import com.torremex.app.modules.studio.entity.TeacherEntity;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.studio.entity.qo.TeacherListQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface TeacherDetailsContract {

    interface View extends IView {


        Activity getActivity();


        /**
         *  设置列表
         * @param entity
         */
        void updateDynamicData(PageData<DynamicEntity> entity);
        /**
         *  设置列表
         * @param entity
         */
        void updateTeacherData(PageData<TeacherEntity> entity);


        void praiseSuccess();
    }

    interface Model extends IModel {

        /**
         * The teacher fetch still returns a PageData and reuses TeacherListQo, so
         * updateTeacherData receives a page rather than a single entity.
         */
        Observable<PageData<TeacherEntity>> getTeacherData(TeacherListQo qo);
        Observable<PageData<DynamicEntity>> getDynamicData(DynamicQo qo);

        Observable<ResultData> praise(PraiseClickQo qo);

    }

}
