/*
 * Activity-scoped Dagger component that fills FeedbackActivity's injected fields from
 * FeedbackModule and from the bindings exposed by the AppComponent supplied when it is built.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.di.module.FeedbackModule;
import com.torremex.app.modules.user.ui.activity.FeedbackActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedbackModule.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
}
