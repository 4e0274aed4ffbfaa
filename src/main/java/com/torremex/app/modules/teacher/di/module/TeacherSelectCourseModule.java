/*
 * Dagger module that stores the TeacherSelectCourseContract.View passed to its constructor. It
 * provides that view and binds the Model interface to TeacherSelectCourseModel, with both provide
 * methods annotated @ActivityScope.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherSelectCourseContract;
import com.torremex.app.modules.teacher.model.TeacherSelectCourseModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TeacherSelectCourseModule {
    private TeacherSelectCourseContract.View view;

    /**
     * 构建TeacherSelectCourseModule时,将View的实现类传进来
     */
    public TeacherSelectCourseModule(TeacherSelectCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherSelectCourseContract.View provideTeacherWalletView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TeacherSelectCourseContract.Model provideTeacherWalletModel(TeacherSelectCourseModel model) {
        return model;
    }
}
