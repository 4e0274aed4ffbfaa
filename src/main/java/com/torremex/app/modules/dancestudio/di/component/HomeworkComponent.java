/*
 * Declares an activity-scoped graph for HomeworkActivity whose single inject method fills the
 * activity from HomeworkModule's bindings and from objects exposed by AppComponent.
 */
package com.torremex.app.modules.dancestudio.di.component;

import com.torremex.app.modules.dancestudio.di.module.HomeworkModule;
import com.torremex.app.modules.dancestudio.ui.activity.HomeworkActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HomeworkModule.class, dependencies = AppComponent.class)
public interface HomeworkComponent {
    void inject(HomeworkActivity activity);
}
