/*
 * Dagger module for the student homework list screen, which reuses the teacher homework list
 * contract. It binds the supplied TeacherHomeworkListContract.View and the
 * TeacherHomeworkListModel implementation, each cached once per activity-scoped component.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherHomeworkListContract;
import com.torremex.app.modules.teacher.model.TeacherHomeworkListModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class StudentHomeworkListModule {
    /**
     * Set only in the constructor and returned unchanged by the view binding.
     */
    private TeacherHomeworkListContract.View view;

    /**
     * 构建StudentHomeworkListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StudentHomeworkListModule(TeacherHomeworkListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherHomeworkListContract.View provideStudentHomeworkListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TeacherHomeworkListContract.Model provideStudentHomeworkListModel(TeacherHomeworkListModel model) {
        return model;
    }

}
