/*
 * Dagger component, under ActivityScope, that fills CourseActivity's injected members from
 * CourseModule and from the bindings that AppComponent exposes as its dependency.
 */
package com.torremex.app.modules.dancestudio.di.component;

import com.torremex.app.modules.dancestudio.di.module.CourseModule;
import com.torremex.app.modules.dancestudio.ui.activity.CourseActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CourseModule.class, dependencies = AppComponent.class)
public interface CourseComponent {

    void inject(CourseActivity activity);

}
