/*
 * Pairs the view and model roles for homework submission; here the model's submitData takes no
 * input and returns an untyped Observable.
 */
package com.torremex.app.modules.add.contract;

import android.app.Activity;

import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * Homework提交作业
 */

public interface HomeworkSubmitContract {

    interface View extends IView {
        Activity getActivity();

        void submitData();
    }

    interface Model extends IModel {

        Observable submitData();
    }
}
