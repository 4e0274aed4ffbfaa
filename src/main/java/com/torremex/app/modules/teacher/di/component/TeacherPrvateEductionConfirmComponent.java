/*
 * Declares the activity-scoped Dagger component that injects TeacherPrvateEductionConfirmActivity
 * from TeacherPrvateEductionConfirmModule and AppComponent.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionConfirmModule;
import com.torremex.app.modules.teacher.ui.activity.TeacherPrvateEductionConfirmActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeacherPrvateEductionConfirmModule.class)
public interface TeacherPrvateEductionConfirmComponent {
    /**
     * Scoped bindings live as long as the component instance that performs this injection.
     */
    void inject(TeacherPrvateEductionConfirmActivity activity);
}
