/*
 * ActivityScope component for the message-list screen; it pulls shared bindings from AppComponent
 * and screen bindings from DynamicMessageListModule, and injects only DynamicMessageListActivity.
 */
package com.torremex.app.modules.circleoffriends.di.component;

import com.torremex.app.modules.circleoffriends.di.module.DynamicMessageListModule;
import com.torremex.app.modules.circleoffriends.ui.activity.DynamicMessageListActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DynamicMessageListModule.class)
public interface DynamicMessageListComponent {
    void inject(DynamicMessageListActivity activity);
}
