/*
 * Dagger module that hands out the TeacherUserContract.View given to its constructor and binds
 * TeacherUserModel as the TeacherUserContract.Model, letting a component inject both.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.TeacherUserContract;
import com.torremex.app.modules.user.model.TeacherUserModel;

import dagger.Provides;

@dagger.Module
public class TeacherUserModule {
    /**
     * Fixed at construction and returned unchanged by the view provider.
     */
    private TeacherUserContract.View view;

    /**
     * 构建TeacherUserModule时,将TeacherUserContract.View传入
     *
     * @param view
     */
    public TeacherUserModule(TeacherUserContract.View view) {
        this.view = view;
    }

    @Provides
    TeacherUserContract.View provideTeacherUserView() {
        return this.view;
    }

    @Provides
    TeacherUserContract.Model provideTeacherUserModel(TeacherUserModel model) {
        return model;
    }
}
