/*
 * Presenter for homework submission that only wires the model and view into BasePresenter. It
 * makes no calls of its own, and onDestroy just defers to the base class.
 */
package com.torremex.app.modules.add.presenter;

import com.torremex.app.modules.add.contract.HomeworkSubmitContract;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class HomeworkSubmitPresenter extends BasePresenter<HomeworkSubmitContract.Model, HomeworkSubmitContract.View> {


    @Inject
    public HomeworkSubmitPresenter(HomeworkSubmitContract.Model model, HomeworkSubmitContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
