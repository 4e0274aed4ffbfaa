/*
 * Dagger component that injects PraiseListActivity with bindings from AppComponent and
 * PraiseListModule.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.di.module.PraiseListModule;
import com.torremex.app.modules.message.ui.activity.PraiseListActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {PraiseListModule.class})
public interface PraiseListComponent {
    // Populates the activity's injected fields; run it before they are used.
    void inject(PraiseListActivity activity);
}
