/*
 * Defines the MVP pair for the home screen: the Model returns the index data as an Observable of
 * ResultData, and the View receives it with a refresh flag.
 */
package com.torremex.app.modules.home.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.home.entity.HomeEntity;
import com.torremex.app.modules.home.entity.qo.HomeQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface HomeContract {

    interface View extends IView {

        Activity getActivity();

        void updateData(boolean isRefresh, ResultData<HomeEntity> data);
    }

    interface Model extends IModel {

        Observable<ResultData<HomeEntity>> getData(HomeQo qo);
    }
}
