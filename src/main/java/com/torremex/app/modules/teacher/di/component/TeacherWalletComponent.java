/*
 * Declares the activity-scoped Dagger component that injects TeacherWalletActivity from
 * TeacherWalletModule and AppComponent.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.TeacherWalletModule;
import com.torremex.app.modules.teacher.ui.activity.TeacherWalletActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeacherWalletModule.class)
public interface TeacherWalletComponent {
    /**
     * Scoped objects are shared only for this component instance's lifetime.
     */
    void inject(TeacherWalletActivity activity);
}
