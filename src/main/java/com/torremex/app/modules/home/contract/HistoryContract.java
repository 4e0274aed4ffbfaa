/*
 * Defines the MVP pair for the viewing-history screen: the Model fetches a page of history and
 * deletes entries, and the View receives pages and hears of a finished delete.
 */
package com.torremex.app.modules.home.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.home.entity.HistoryEntity;
import com.torremex.app.modules.home.entity.qo.HistoryDelQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface HistoryContract {

    interface View extends IView {

        Activity getActivity();
        /**
         * Here isRefresh comes after the data, the reverse of the order in HomeContract's
         * updateData.
         */
        void updateData(PageData<HistoryEntity> data, boolean isRefresh);

        void delSuccess();

    }

    interface Model extends IModel {

        Observable<PageData<HistoryEntity>> getData(PageQo qo);

        Observable<ResultData> del(HistoryDelQo qo);
    }
}
