package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.di.module.AlbumModule;
import com.torremex.app.modules.studio.ui.activity.AlbumActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link AlbumModule} 中提供的依赖项注入到 {@link AlbumActivity}
 * <p>
 * You can search "album" to show you your {@link AlbumModule} & {@link AlbumActivity}
 * Dagger2 will generate all of the factory pattern codes
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AlbumModule.class)
public interface AlbumComponent {
    /**
     * Sets the injectable fields of the given activity from AlbumModule and AppComponent. Call it
     * before those fields are read, or they are not set.
     */
    void inject(AlbumActivity activity);

}
