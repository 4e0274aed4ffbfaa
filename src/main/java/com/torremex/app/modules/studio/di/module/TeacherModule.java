package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.TeacherContract;
import com.torremex.app.modules.studio.model.TeacherModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Hands the Teacher screen's view and TeacherModel to the component as the contract types.
 */
@dagger.Module
public class TeacherModule {
    private TeacherContract.View view;

    public TeacherModule(TeacherContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TeacherContract.Model provideUserModel(TeacherModel model) {
        return model;
    }
}
