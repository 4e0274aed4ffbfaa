/*
 * Wraps HomeModule.provideUserModel as a Factory of DanceContract.Model: get draws a
 * DanceRoomModel from modelProvider, hands it to the module, and returns it after a null check.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.DanceContract;
import com.torremex.app.modules.dancestudio.model.DanceRoomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvideUserModelFactory implements Factory<DanceContract.Model> {
  private final HomeModule module;

  private final Provider<DanceRoomModel> modelProvider;

  public HomeModule_ProvideUserModelFactory(HomeModule module,
      Provider<DanceRoomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // For example, a module whose provideUserModel returned null would make get throw
  // NullPointerException with the message below. Each call re-reads modelProvider, so reuse within
  // a scope depends on a wrapping provider.
  @Override
  public DanceContract.Model get() {
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideUserModelFactory create(HomeModule module,
      Provider<DanceRoomModel> modelProvider) {
    return new HomeModule_ProvideUserModelFactory(module, modelProvider);
  }

  // Direct form for a known module and model, skipping the provider.
  public static DanceContract.Model proxyProvideUserModel(HomeModule instance,
      DanceRoomModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
