/*
 * Dagger module that binds the view passed in at construction and exposes StudentUpdateModel as
 * the StudentUpdateContract.Model implementation, so a component built with it can inject both.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.StudentUpdateContract;
import com.torremex.app.modules.user.model.StudentUpdateModel;

import dagger.Provides;

@dagger.Module
public class StudentUpdateModule {
    /**
     * Set once by the constructor and returned as is on each request.
     */
    private StudentUpdateContract.View view;

    /**
     * 构建StudentUpdateModule时,将StudentUpdateContract.View传入
     *
     * @param view
     */
    public StudentUpdateModule(StudentUpdateContract.View view) {
        this.view = view;
    }

    @Provides
    StudentUpdateContract.View provideStudentUpdateView() {
        return this.view;
    }

    @Provides
    StudentUpdateContract.Model provideStudentUpdateModel(StudentUpdateModel model) {
        return model;
    }
}
