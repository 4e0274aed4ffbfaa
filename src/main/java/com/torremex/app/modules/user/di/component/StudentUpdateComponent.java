/*
 * ActivityScope Dagger component that fills StudentUpdateActivity's injected fields. It draws on
 * StudentUpdateModule and on the bindings exposed by the AppComponent passed in when the component
 * is built.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.di.module.StudentUpdateModule;
import com.torremex.app.modules.user.ui.activity.StudentUpdateActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudentUpdateModule.class)
public interface StudentUpdateComponent {
    void inject(StudentUpdateActivity activity);
}
