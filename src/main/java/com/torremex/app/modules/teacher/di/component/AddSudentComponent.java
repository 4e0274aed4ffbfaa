/*
 * Declares an activity-scoped Dagger component that combines AddStudentModule with the app-wide
 * AppComponent and fills the injectable fields of an AddStudentActivity.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.AddStudentModule;
import com.torremex.app.modules.teacher.ui.activity.AddStudentActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AddStudentModule.class,dependencies = AppComponent.class)
public interface AddSudentComponent {
    void inject(AddStudentActivity activity);
}
