/*
 * Factory for FansListContract.Model: get() takes a FansListModel from its provider, passes it
 * through FansListModule, and null-checks the result.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.FansListContract;
import com.torremex.app.modules.message.model.FansListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FansListModule_ProvideFansListModelFactory implements Factory<FansListContract.Model> {
  private final FansListModule module;

  private final Provider<FansListModel> modelProvider;

  public FansListModule_ProvideFansListModelFactory(
      FansListModule module, Provider<FansListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FansListContract.Model get() {
    // The provider is called again on each get(); a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFansListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both arguments without obtaining anything.
   */
  public static FansListModule_ProvideFansListModelFactory create(
      FansListModule module, Provider<FansListModel> modelProvider) {
    return new FansListModule_ProvideFansListModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider for a caller that already has the model, with the same null check.
   */
  public static FansListContract.Model proxyProvideFansListModel(
      FansListModule instance, FansListModel model) {
    return Preconditions.checkNotNull(
        instance.provideFansListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
