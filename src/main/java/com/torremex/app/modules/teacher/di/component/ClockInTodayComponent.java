/*
 * Declares an activity-scoped Dagger component that combines ClockInTodayModule with the app-wide
 * AppComponent and fills the injectable fields of a ClockInTodayActivity.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.ClockInTodayModule;
import com.torremex.app.modules.teacher.ui.activity.ClockInTodayActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ClockInTodayModule.class, dependencies = AppComponent.class)
public interface ClockInTodayComponent {
    void inject(ClockInTodayActivity activity);
}
