/*
 * Declares the activity-scoped Dagger component that injects TeacherHomeworkListActivity using
 * StudentHomeworkListModule and AppComponent's bindings.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.StudentHomeworkListModule;
import com.torremex.app.modules.teacher.ui.activity.TeacherHomeworkListActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudentHomeworkListModule.class)
public interface StudentHomeworkListComponent {
    /**
     * The target is TeacherHomeworkListActivity, even though the module is
     * StudentHomeworkListModule.
     */
    void inject(TeacherHomeworkListActivity activity);
}
