/*
 * Factory that adapts StudioDetailsModule.provideUserModel to a Dagger provider. get pulls a
 * StudioDetailsModel from modelProvider, passes it through the module and rejects a null result.
 * create builds the factory, and proxyProvideUserModel runs the same call on an already built
 * module and model with the same null check.
 */
package com.torremex.app.modules.find.di.module;

import com.torremex.app.modules.find.contract.StudioDetailsContract;
import com.torremex.app.modules.find.model.StudioDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudioDetailsModule_ProvideUserModelFactory
    implements Factory<StudioDetailsContract.Model> {
  private final StudioDetailsModule module;

  private final Provider<StudioDetailsModel> modelProvider;

  public StudioDetailsModule_ProvideUserModelFactory(
      StudioDetailsModule module, Provider<StudioDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudioDetailsContract.Model get() {
    // Each call asks modelProvider anew and calls the module again, so a single shared model
    // instance depends on the caller wrapping this factory, for example in DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudioDetailsModule_ProvideUserModelFactory create(
      StudioDetailsModule module, Provider<StudioDetailsModel> modelProvider) {
    return new StudioDetailsModule_ProvideUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link StudioDetailsModule#provideUserModel(StudioDetailsModel)}. */
  public static StudioDetailsContract.Model proxyProvideUserModel(
      StudioDetailsModule instance, StudioDetailsModel model) {
    // Skips the provider entirely, so callers must supply the model themselves.
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
