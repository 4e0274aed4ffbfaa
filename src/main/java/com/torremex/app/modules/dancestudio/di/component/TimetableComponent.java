/*
 * Declares the activity-scoped graph realised by DaggerTimetableComponent, whose inject fills a
 * TimetableActivity's presenter from TimetableModule and an AppComponent dependency.
 */
package com.torremex.app.modules.dancestudio.di.component;

import com.torremex.app.modules.dancestudio.di.module.TimetableModule;
import com.torremex.app.modules.dancestudio.ui.activity.TimetableActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TimetableModule.class, dependencies = AppComponent.class)
public interface TimetableComponent {
    void inject(TimetableActivity activity);
}
