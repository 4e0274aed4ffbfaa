/*
 * Dagger factory for RegDetectContract.Model. get takes a RegDetectModel from the injected
 * provider, runs it through the module's provide method and throws NullPointerException if that
 * yields null. create builds the factory, and the static proxy does the same null-checked call
 * with a model the caller already holds.
 */
package com.torremex.app.modules.face.di.module;

import com.torremex.app.modules.face.contract.RegDetectContract;
import com.torremex.app.modules.face.model.RegDetectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDetectModule_ProvideTakePictureCompleteModelFactory
        implements Factory<RegDetectContract.Model> {
    private final RegDetectModule module;
    /**
     * Queried once per get call; this factory stores no result of its own.
     */
    private final Provider<RegDetectModel> modelProvider;

    public RegDetectModule_ProvideTakePictureCompleteModelFactory(
            RegDetectModule module, Provider<RegDetectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RegDetectContract.Model get() {
        // Any reuse of one model across calls has to come from the provider or the component
        // wrapping this factory, not from here.
        return Preconditions.checkNotNull(
                module.provideTakePictureCompleteModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegDetectModule_ProvideTakePictureCompleteModelFactory create(
            RegDetectModule module, Provider<RegDetectModel> modelProvider) {
        return new RegDetectModule_ProvideTakePictureCompleteModelFactory(module, modelProvider);
    }

    public static RegDetectContract.Model proxyProvideTakePictureCompleteModel(
            RegDetectModule instance, RegDetectModel takePictureCompleteModel) {
        // Same as get, minus the provider lookup.
        return Preconditions.checkNotNull(
                instance.provideTakePictureCompleteModel(takePictureCompleteModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
