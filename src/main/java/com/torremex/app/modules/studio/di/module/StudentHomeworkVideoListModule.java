/*
 * Supplies the screen's view and model under their contract interfaces. The view is whatever
 * instance the constructor received, and the model is the StudentHomeworkVideoListModel the
 * component builds and passes in, returned unchanged.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.StudentHomeworkVideoListContract;
import com.torremex.app.modules.studio.model.StudentHomeworkVideoListModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Hands the StudentHomeworkVideoList screen's view and StudentHomeworkVideoListModel to the component as the contract types.
 */
@dagger.Module
public class StudentHomeworkVideoListModule {
    /**
     * Set once by the constructor; if it is null, the view factory's get() throws a
     * NullPointerException.
     */
    private StudentHomeworkVideoListContract.View view;

    public StudentHomeworkVideoListModule(StudentHomeworkVideoListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudentHomeworkVideoListContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StudentHomeworkVideoListContract.Model provideUserModel(StudentHomeworkVideoListModel model) {
        return model;
    }
}
