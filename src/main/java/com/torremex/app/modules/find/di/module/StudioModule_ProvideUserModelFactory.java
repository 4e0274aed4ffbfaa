/*
 * Factory that adapts StudioModule.provideUserModel to a Dagger provider. get fetches a
 * StudioModel from modelProvider, passes it through the module and throws if the result is null.
 * proxyProvideUserModel does the same for a given module and model.
 */
package com.torremex.app.modules.find.di.module;

import com.torremex.app.modules.find.contract.StudioContract;
import com.torremex.app.modules.find.model.StudioModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudioModule_ProvideUserModelFactory
    implements Factory<StudioContract.Model> {
  private final StudioModule module;

  private final Provider<StudioModel> modelProvider;

  public StudioModule_ProvideUserModelFactory(
      StudioModule module, Provider<StudioModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudioContract.Model get() {
    // Not cached here. DaggerStudioComponent wraps this factory in DoubleCheck, which keeps the
    // first model returned for the life of that component.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudioModule_ProvideUserModelFactory create(
      StudioModule module, Provider<StudioModel> modelProvider) {
    return new StudioModule_ProvideUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link StudioModule#provideUserModel(StudioModel)}. */
  public static StudioContract.Model proxyProvideUserModel(
      StudioModule instance, StudioModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
