package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.StudentContract;
import com.torremex.app.modules.studio.model.StudentModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Hands the Student screen's view and StudentModel to the component as the contract types.
 */
@dagger.Module
public class StudentModule {
    private StudentContract.View view;

    public StudentModule(StudentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudentContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StudentContract.Model provideUserModel(StudentModel model) {
        return model;
    }
}
