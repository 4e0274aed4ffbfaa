/*
 * Declares the activity-scoped graph that DaggerTeacherComponent implements: TeacherModule plus
 * AppComponent feed the single inject method, which sets a TeacherActivity's presenter.
 */
package com.torremex.app.modules.dancestudio.di.component;

import com.torremex.app.modules.dancestudio.di.module.TeacherModule;
import com.torremex.app.modules.dancestudio.ui.activity.TeacherActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TeacherModule.class, dependencies = AppComponent.class)
public interface TeacherComponent {
    void inject(TeacherActivity activity);
}
