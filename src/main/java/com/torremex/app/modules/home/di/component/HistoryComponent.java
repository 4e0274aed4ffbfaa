/*
 * Declares an activity-scoped component that injects HomeHistoryActivity, using bindings from
 * HistoryModule and objects exposed by AppComponent.
 */
package com.torremex.app.modules.home.di.component;

import com.torremex.app.modules.home.di.module.HistoryModule;
import com.torremex.app.modules.home.ui.activity.HomeHistoryActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    modules = HistoryModule.class,
    dependencies = {AppComponent.class}
)
public interface HistoryComponent {

    void inject(HomeHistoryActivity activity);
}
