/*
 * ActivityScope Dagger component that injects StudentTimetableListFragment.
 * StudentTimetableListModule supplies unscoped view and model bindings, so each request calls
 * those provide methods again, and AppComponent supplies the app-level ones.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.di.module.StudentTimetableListModule;
import com.torremex.app.modules.user.ui.fragment.student.StudentTimetableListFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudentTimetableListModule.class)
public interface StudentTimetableListComponent {
    void inject(StudentTimetableListFragment fragment);
}
