/*
 * Dagger component that injects FansListActivity, combining AppComponent bindings with the view
 * and model bound in FansListModule.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.di.module.FansListModule;
import com.torremex.app.modules.message.ui.activity.FansListActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {FansListModule.class})
public interface FansListComponent {
    // Fills the activity's injected fields.
    void inject(FansListActivity activity);
}
