/*
 * Dagger factory that creates a FaceRecognitionModel on each get, reading the repository manager
 * from the injected provider at that moment. create wraps a provider into a factory.
 */
package com.torremex.app.modules.face.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceRecognitionModel_Factory implements Factory<FaceRecognitionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public FaceRecognitionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public FaceRecognitionModel get() {
        // A new model on every call; reuse inside an activity scope must come from the component
        // wrapping this factory.
        return new FaceRecognitionModel(repositoryManagerProvider.get());
    }

    public static FaceRecognitionModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new FaceRecognitionModel_Factory(repositoryManagerProvider);
    }
}
