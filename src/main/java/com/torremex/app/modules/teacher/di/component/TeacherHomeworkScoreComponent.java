/*
 * Declares the activity-scoped Dagger component that injects TeacherHomeworkScoreActivity from
 * TeacherHomeworkScoreModule and AppComponent.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.TeacherHomeworkScoreModule;
import com.torremex.app.modules.teacher.ui.activity.TeacherHomeworkScoreActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeacherHomeworkScoreModule.class)
public interface TeacherHomeworkScoreComponent {
    /**
     * Each call on the same component hands over the same scoped instances.
     */
    void inject(TeacherHomeworkScoreActivity activity);
}
