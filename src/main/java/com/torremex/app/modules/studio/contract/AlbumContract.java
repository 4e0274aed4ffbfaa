/*
 * Pairs a view that receives a page of AlbumEntity items with a model whose getData turns a PageQo
 * query into an RxJava Observable of that same PageData type.
 */
package com.torremex.app.modules.studio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.modules.studio.entity.AlbumEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface AlbumContract {

    interface View extends IView {


        Activity getActivity();


        /**
         *  设置相册列表
         * @param entity
         */
        void updateData(PageData<AlbumEntity> entity);

    }

    interface Model extends IModel {

        Observable<PageData<AlbumEntity>> getData(PageQo qo);
    }

}
