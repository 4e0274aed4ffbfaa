/*
 * Adapts AlbumModule.provideUserModel() to a Provider of AlbumContract.Model. get() first pulls an
 * AlbumModel from modelProvider and passes it to the module, then fails with a
 * NullPointerException if the module returns null.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.AlbumContract;
import com.torremex.app.modules.studio.model.AlbumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the AlbumModel from modelProvider to AlbumModule.provideUserModel() on every get().
 * Nothing is cached here.
 */
public final class AlbumModule_ProvideUserModelFactory implements Factory<AlbumContract.Model> {
  private final AlbumModule module;

  private final Provider<AlbumModel> modelProvider;

  /**
   * Neither argument is checked for null here, so a null module or provider fails only when get()
   * runs; create() is the same as calling this constructor.
   */
  public AlbumModule_ProvideUserModelFactory(AlbumModule module, Provider<AlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AlbumContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlbumModule_ProvideUserModelFactory create(AlbumModule module, Provider<AlbumModel> modelProvider) {
    return new AlbumModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Makes the same module call and null check on a model the caller already holds, without
   * building a factory or touching any provider.
   */
  public static AlbumContract.Model proxyProvideUserModel(AlbumModule instance, AlbumModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
