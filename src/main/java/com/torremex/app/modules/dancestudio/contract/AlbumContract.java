/*
 * MVP contract for the album list: the model fetches a page of albums for a PageQo, and the view
 * receives the PageData to display.
 */
package com.torremex.app.modules.dancestudio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.AlbumEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface AlbumContract {

    interface View extends IView {
        Activity getActivity();

        /**
         * Receives the unwrapped page, not the ResultData envelope.
         */
        void updateData(PageData<AlbumEntity> entity);

    }

    interface Model extends IModel {
        Observable<ResultData<PageData<AlbumEntity>>> getData(PageQo pageQo);
    }
}
