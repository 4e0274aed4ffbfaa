/*
 * MVP contract for the dance studio home: the model loads data with no arguments, and the view is
 * updated with a HomeEntity.
 */
package com.torremex.app.modules.dancestudio.contract;

import android.app.Activity;

import com.torremex.app.modules.dancestudio.entity.HomeEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface DanceContract {

    interface View extends IView {
        Activity getActivity();

        void updateData(HomeEntity entity);

    }

    interface Model extends IModel {

        Observable getData();
    }
}
