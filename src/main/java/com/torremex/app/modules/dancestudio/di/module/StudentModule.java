/*
 * Supplies StudentContract's View and Model to an activity-scoped StudentComponent: the view
 * handed to the constructor, and a StudentModel resolved from the graph.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.StudentContract;
import com.torremex.app.modules.dancestudio.model.StudentModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class StudentModule {
    private StudentContract.View view;

    /**
     * 构建StudentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StudentModule(StudentContract.View view) {
        // No null check is made, so a null view is stored as it is.
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudentContract.View provideUserView() {
        return this.view;
    }


    /**
     * Binds StudentModel as StudentContract.Model; ActivityScope keeps one per component.
     */
    @ActivityScope
    @Provides
    StudentContract.Model provideUserModel(StudentModel model) {
        return model;
    }
}
