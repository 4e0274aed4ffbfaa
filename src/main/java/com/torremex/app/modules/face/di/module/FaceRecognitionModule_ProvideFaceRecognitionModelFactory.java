/*
 * Dagger factory for FaceRecognitionContract.Model. get pulls a FaceRecognitionModel from the
 * injected provider, passes it through the module's provide method and rejects a null result.
 * create builds the factory from a module and provider. The static proxy makes the same call with
 * a model that is already built, so no provider is needed.
 */
package com.torremex.app.modules.face.di.module;

import com.torremex.app.modules.face.contract.FaceRecognitionContract;
import com.torremex.app.modules.face.model.FaceRecognitionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceRecognitionModule_ProvideFaceRecognitionModelFactory
        implements Factory<FaceRecognitionContract.Model> {
    private final FaceRecognitionModule module;
    /**
     * Asked for a model on every get call; whether that model is new or shared depends on how the
     * provider was built.
     */
    private final Provider<FaceRecognitionModel> modelProvider;

    public FaceRecognitionModule_ProvideFaceRecognitionModelFactory(
            FaceRecognitionModule module, Provider<FaceRecognitionModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FaceRecognitionContract.Model get() {
        // The factory keeps no instance, so repeated get calls each go through the provider again.
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideFaceRecognitionModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FaceRecognitionModule_ProvideFaceRecognitionModelFactory create(
            FaceRecognitionModule module, Provider<FaceRecognitionModel> modelProvider) {
        return new FaceRecognitionModule_ProvideFaceRecognitionModelFactory(module, modelProvider);
    }

    public static FaceRecognitionContract.Model proxyProvideFaceRecognitionModel(
            FaceRecognitionModule instance, FaceRecognitionModel faceRecognitionModel) {
        // Same null check as get, but the caller supplies the model directly.
        return Preconditions.checkNotNull(
                instance.provideFaceRecognitionModel(faceRecognitionModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
