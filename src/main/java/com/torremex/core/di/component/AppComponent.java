package com.torremex.core.di.component;

import com.torremex.core.integration.IRepositoryManager;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

/**
 * The application-wide component every screen component depends on. It hands out the one
 * repository manager the Application builds.
 */
@Singleton
@Component
public interface AppComponent {
    IRepositoryManager repositoryManager();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder repositoryManager(IRepositoryManager repositoryManager);

        AppComponent build();
    }
}
