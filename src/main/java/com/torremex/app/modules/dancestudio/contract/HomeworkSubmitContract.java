/*
 * MVP contract for submitting homework. The view and the model each expose a submitData with no
 * arguments, and the model's version returns a raw Observable.
 */
package com.torremex.app.modules.dancestudio.contract;

import android.app.Activity;

import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface HomeworkSubmitContract {

    interface View extends IView {
        Activity getActivity();

        void submitData();

    }

    interface Model extends IModel {
        Observable submitData();
    }

}
