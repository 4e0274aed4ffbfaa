/*
 * Declares the activity-scoped graph for StudentActivity; StudentModule supplies the student View
 * and Model contracts, and AppComponent supplies anything else the graph requires.
 */
package com.torremex.app.modules.dancestudio.di.component;

import com.torremex.app.modules.dancestudio.di.module.StudentModule;
import com.torremex.app.modules.dancestudio.ui.activity.StudentActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = StudentModule.class, dependencies = AppComponent.class)
public interface StudentComponent {
    void inject(StudentActivity activity);
}
