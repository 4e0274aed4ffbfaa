/*
 * Supplies the DynamicAddContract.Model binding: get takes a DynamicAddModel from modelProvider,
 * passes it through module.provideUserModel and rejects a null result with a NullPointerException.
 * The class caches nothing, so each get asks the provider and the module again. create only wraps
 * its arguments, and proxyProvideUserModel applies the same null rule to a model handed in
 * directly, without a provider.
 */
package com.torremex.app.modules.add.di.module;

import com.torremex.app.modules.add.contract.DynamicAddContract;
import com.torremex.app.modules.add.model.DynamicAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicAddModule_ProvideUserModelFactory implements Factory<DynamicAddContract.Model> {
    private final DynamicAddModule module;

    private final javax.inject.Provider<DynamicAddModel> modelProvider;

    public DynamicAddModule_ProvideUserModelFactory(
            DynamicAddModule module, Provider<DynamicAddModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DynamicAddContract.Model get() {
        // If provideUserModel returned null, a NullPointerException with the message below is
        // thrown, so null never reaches the component.
        return Preconditions.checkNotNull(
                module.provideUserModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DynamicAddModule_ProvideUserModelFactory create(
            DynamicAddModule module, Provider<DynamicAddModel> modelProvider) {
        return new DynamicAddModule_ProvideUserModelFactory(module, modelProvider);
    }

    public static DynamicAddContract.Model proxyProvideUserModel(
            DynamicAddModule instance, DynamicAddModel model) {
        return Preconditions.checkNotNull(
                instance.provideUserModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
