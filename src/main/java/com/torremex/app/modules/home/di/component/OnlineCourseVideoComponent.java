/*
 * Declares an activity-scoped component that injects OnlineCourseVideoActivity, using bindings
 * from OnlineCourseVideoModule and objects exposed by AppComponent as dependencies.
 */
package com.torremex.app.modules.home.di.component;

import com.torremex.app.modules.home.di.module.OnlineCourseVideoModule;
import com.torremex.app.modules.home.ui.activity.OnlineCourseVideoActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        modules = OnlineCourseVideoModule.class,
        dependencies = {AppComponent.class}
)
public interface OnlineCourseVideoComponent {
    void inject(OnlineCourseVideoActivity activity);
}
