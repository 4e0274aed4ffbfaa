/*
 * Activity-scoped Dagger component for recording details. It draws shared bindings from
 * AppComponent and the view and model from StudioDetailsModule to inject a StudioDetailsActivity.
 */
package com.torremex.app.modules.find.di.component;

import com.torremex.app.modules.find.di.module.StudioDetailsModule;
import com.torremex.app.modules.find.ui.activity.StudioDetailsActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 *
 * <p>描述：教师录播详情</p>
 */
@ActivityScope
@Component(modules = StudioDetailsModule.class, dependencies = AppComponent.class)
public interface StudioDetailsComponent {
    void inject(StudioDetailsActivity activity);
}
