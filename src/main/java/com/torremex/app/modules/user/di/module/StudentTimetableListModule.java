/*
 * Dagger module that returns the constructor's StudentTimetableListContract.View and binds
 * StudentTimetableListContract.Model to StudentTimetableListModel. Both methods are unscoped, so
 * each request re-invokes them.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.StudentTimetableListContract;
import com.torremex.app.modules.user.model.StudentTimetableListModel;

import dagger.Provides;

@dagger.Module
public class StudentTimetableListModule {
    private StudentTimetableListContract.View view;

    public StudentTimetableListModule(StudentTimetableListContract.View view) {
        this.view = view;
    }

    @Provides
    StudentTimetableListContract.View provideStudentTimetableListView() {
        return this.view;
    }


    @Provides
    StudentTimetableListContract.Model provideStudentTimetableListModel(StudentTimetableListModel model) {
        return model;
    }
}
