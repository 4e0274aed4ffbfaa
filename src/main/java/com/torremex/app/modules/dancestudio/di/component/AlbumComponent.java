/*
 * Dagger component, under ActivityScope, that fills AlbumActivity's injected members from
 * AlbumModule and from the bindings that AppComponent exposes as its dependency.
 */
package com.torremex.app.modules.dancestudio.di.component;

import com.torremex.app.modules.dancestudio.di.module.AlbumModule;
import com.torremex.app.modules.dancestudio.ui.activity.AlbumActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AlbumModule.class, dependencies = AppComponent.class)
public interface AlbumComponent {

    void inject(AlbumActivity activity);

}
