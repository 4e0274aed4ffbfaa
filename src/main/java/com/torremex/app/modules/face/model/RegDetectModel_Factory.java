/*
 * Dagger factory that constructs a fresh RegDetectModel on every get, using the repository manager
 * the injected provider returns at that time. create turns a provider into a factory.
 */
package com.torremex.app.modules.face.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegDetectModel_Factory implements Factory<RegDetectModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public RegDetectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RegDetectModel get() {
        // Holds no instance, so any sharing within the activity scope has to come from the
        // component.
        return new RegDetectModel(repositoryManagerProvider.get());
    }

    public static RegDetectModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RegDetectModel_Factory(repositoryManagerProvider);
    }
}
