/*
 * Declares an activity-scoped Dagger component that combines ClockInHistoryModule with
 * AppComponent and injects two screens, ClockInHistoryActivity and ClockInSuccessActivity, from
 * that one module's bindings.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.ClockInHistoryModule;
import com.torremex.app.modules.teacher.ui.activity.ClockInHistoryActivity;
import com.torremex.app.modules.teacher.ui.activity.ClockInSuccessActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ClockInHistoryModule.class, dependencies = AppComponent.class)
public interface ClockInHistoryComponent {
    void inject(ClockInHistoryActivity activity);

    void inject(ClockInSuccessActivity activity);
}
