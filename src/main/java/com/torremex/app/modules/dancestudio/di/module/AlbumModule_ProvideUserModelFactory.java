/*
 * Adapts AlbumModule's provideUserModel binding to a Factory: get takes an AlbumModel from the
 * supplied provider, passes it to the module and returns the result as AlbumContract.Model.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.AlbumContract;
import com.torremex.app.modules.dancestudio.model.AlbumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumModule_ProvideUserModelFactory implements Factory<AlbumContract.Model> {
  private final AlbumModule module;

  private final Provider<AlbumModel> modelProvider;

  public AlbumModule_ProvideUserModelFactory(AlbumModule module,
      Provider<AlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // A null result from the module becomes a NullPointerException with this message. The model
  // provider is asked again on each call, so any caching comes from a wrapper such as DoubleCheck.
  @Override
  public AlbumContract.Model get() {
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlbumModule_ProvideUserModelFactory create(AlbumModule module,
      Provider<AlbumModel> modelProvider) {
    return new AlbumModule_ProvideUserModelFactory(module, modelProvider);
  }

  // Runs the same binding and null check on a given module and model, bypassing the provider.
  public static AlbumContract.Model proxyProvideUserModel(AlbumModule instance,
      AlbumModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
