/*
 * Binds the homework-submit model and view through BasePresenter without adding any requests of
 * its own; onDestroy only defers to the base class.
 */
package com.torremex.app.modules.dancestudio.presenter;

import com.torremex.app.modules.dancestudio.contract.HomeworkSubmitContract;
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
