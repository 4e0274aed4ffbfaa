/*
 * Declares the activity-scoped Dagger component that injects TeacherCourseHourActivity from
 * TeacherCouresHourModule together with AppComponent.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.TeacherCouresHourModule;
import com.torremex.app.modules.teacher.ui.activity.TeacherCourseHourActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeacherCouresHourModule.class)
public interface TeacherCourseHourComponent {
    /**
     * Scoped instances are shared only within one component instance.
     */
    void inject(TeacherCourseHourActivity activity);
}
