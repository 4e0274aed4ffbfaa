/*
 * Declares the activity-scoped Dagger component that injects TeacherSelectCourseActivity using
 * TeacherSelectCourseModule and AppComponent's exposed bindings.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.TeacherSelectCourseModule;
import com.torremex.app.modules.teacher.ui.activity.TeacherSelectCourseActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeacherSelectCourseModule.class)
public interface TeacherSelectCourseComponent {
    /**
     * Within one component, repeated calls share the same scoped instances.
     */
    void inject(TeacherSelectCourseActivity activity);
}
