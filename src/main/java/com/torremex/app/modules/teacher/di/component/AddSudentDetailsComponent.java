/*
 * Declares an activity-scoped Dagger component that combines AddStudentDetailsModule with the
 * app-wide AppComponent and fills the injectable fields of an AddStudentDetailsActivity.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.AddStudentDetailsModule;
import com.torremex.app.modules.teacher.ui.activity.AddStudentDetailsActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AddStudentDetailsModule.class,dependencies = AppComponent.class)
public interface AddSudentDetailsComponent {
    void inject(AddStudentDetailsActivity activity);
}
