/*
 * ActivityScope component that combines AppComponent with DynamicDetailsModule and injects only
 * DynamicDetailsActivity, so each activity instance gets its own scoped graph.
 */
package com.torremex.app.modules.circleoffriends.di.component;

import com.torremex.app.modules.circleoffriends.di.module.DynamicDetailsModule;
import com.torremex.app.modules.circleoffriends.ui.activity.DynamicDetailsActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DynamicDetailsModule.class)
public interface DynamicDetailsComponent {
    void inject(DynamicDetailsActivity activity);
}
