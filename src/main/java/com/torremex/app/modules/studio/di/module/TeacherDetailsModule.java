/*
 * Binds the TeacherDetails screen's contract types. The View comes from the constructor argument,
 * and the Model is the TeacherDetailsModel instance the component injects, returned without
 * wrapping.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.TeacherDetailsContract;
import com.torremex.app.modules.studio.model.TeacherDetailsModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Hands the TeacherDetails screen's view and TeacherDetailsModel to the component as the contract types.
 */
@dagger.Module
public class TeacherDetailsModule {
    /**
     * Stored as given; a null here surfaces as a NullPointerException in the view factory's get().
     */
    private TeacherDetailsContract.View view;

    public TeacherDetailsModule(TeacherDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherDetailsContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TeacherDetailsContract.Model provideUserModel(TeacherDetailsModel model) {
        return model;
    }
}
