/*
 * Supplies the StudentCourseVideoList view fixed at construction and a
 * StudentCourseVideoListModel, each retyped as its contract interface under ActivityScope.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.StudentCourseVideoListContract;
import com.torremex.app.modules.studio.model.StudentCourseVideoListModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Hands the StudentCourseVideoList screen's view and StudentCourseVideoListModel to the component as the contract types.
 */
@dagger.Module
public class StudentCourseVideoListModule {
    private StudentCourseVideoListContract.View view;

    /**
     * The view is stored unchecked. A null passes through provideUserView() and is rejected only
     * by the generated view factory's NullPointerException check.
     */
    public StudentCourseVideoListModule(StudentCourseVideoListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudentCourseVideoListContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StudentCourseVideoListContract.Model provideUserModel(StudentCourseVideoListModel model) {
        return model;
    }
}
