/*
 * Declares an activity-scoped Dagger component that combines AddStudentRecordsModule with the
 * app-wide AppComponent and fills the injectable fields of an AddStudentRecordsActivity.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.AddStudentRecordsModule;
import com.torremex.app.modules.teacher.ui.activity.AddStudentRecordsActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AddStudentRecordsModule.class,dependencies = AppComponent.class)
public interface AddSudentRecordsComponent {
    void inject(AddStudentRecordsActivity activity);
}
