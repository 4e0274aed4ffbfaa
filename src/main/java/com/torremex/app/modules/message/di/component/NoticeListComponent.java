/*
 * Activity-scoped Dagger component that injects NoticeListActivity using AppComponent and
 * NoticeListModule bindings.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.di.module.NoticeListModule;
import com.torremex.app.modules.message.ui.activity.NoticeListActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {NoticeListModule.class})
public interface NoticeListComponent {
    // Fills the activity's injected fields; any ActivityScope bindings are shared only within this
    // component instance.
    void inject(NoticeListActivity activity);
}
