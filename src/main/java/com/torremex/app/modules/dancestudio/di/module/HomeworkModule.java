/*
 * Supplies HomeworkContract's View and Model to HomeworkComponent: the view passed in at
 * construction, and a HomeworkModel from the graph.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.HomeworkContract;
import com.torremex.app.modules.dancestudio.model.HomeworkModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeworkModule {
    private HomeworkContract.View view;

    /**
     * 构建HomeworkModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeworkModule(HomeworkContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeworkContract.View provideUserView() {
        return this.view;
    }


    /**
     * The model is returned as its contract type, so consumers depend on HomeworkContract.Model
     * rather than HomeworkModel; ActivityScope keeps one per component.
     */
    @ActivityScope
    @Provides
    HomeworkContract.Model provideUserModel(HomeworkModel model) {
        return model;
    }
}
