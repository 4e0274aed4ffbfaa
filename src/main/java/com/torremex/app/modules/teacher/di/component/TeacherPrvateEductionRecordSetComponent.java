/*
 * Declares the activity-scoped Dagger component that injects
 * TeacherPrvateEductionRecordSetActivity from TeacherPrvateEductionRecordSetModule and
 * AppComponent.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionRecordSetModule;
import com.torremex.app.modules.teacher.ui.activity.TeacherPrvateEductionRecordSetActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeacherPrvateEductionRecordSetModule.class)
public interface TeacherPrvateEductionRecordSetComponent {
    /**
     * Scoped instances are reused across calls on the same component only.
     */
    void inject(TeacherPrvateEductionRecordSetActivity activity);
}
