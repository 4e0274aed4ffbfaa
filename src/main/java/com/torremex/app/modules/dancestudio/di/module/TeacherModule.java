/*
 * Dagger module for the teacher screen: it hands out the view passed to its constructor and binds
 * TeacherModel as TeacherContract.Model, both under @ActivityScope.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.TeacherContract;
import com.torremex.app.modules.dancestudio.model.TeacherModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TeacherModule {
    /**
     * Set only in the constructor and returned unchanged, so a null here surfaces when the view
     * factory's null check runs.
     */
    private TeacherContract.View view;

    public TeacherModule(TeacherContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    TeacherContract.Model provideUserModel(TeacherModel model) {
        return model;
    }
}
