/*
 * Produces DynamicDetailsContract.Model for Dagger by getting a DynamicDetailsAddModel from its
 * provider and passing it through DynamicDetailsModule.provideUserModel. Each result is checked
 * against null before it is handed out.
 */
package com.torremex.app.modules.circleoffriends.di.module;

import com.torremex.app.modules.circleoffriends.contract.DynamicDetailsContract;
import com.torremex.app.modules.circleoffriends.model.DynamicDetailsAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicDetailsModule_ProvideUserModelFactory
    implements Factory<DynamicDetailsContract.Model> {
  private final DynamicDetailsModule module;

  private final Provider<DynamicDetailsAddModel> modelProvider;

  public DynamicDetailsModule_ProvideUserModelFactory(
      DynamicDetailsModule module, Provider<DynamicDetailsAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DynamicDetailsContract.Model get() {
    // Calls the model provider on each invocation, then the module method. A null result makes
    // Dagger's checkNotNull throw a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that only stores the module and provider. No model is built until get
   * runs.
   */
  public static DynamicDetailsModule_ProvideUserModelFactory create(
      DynamicDetailsModule module, Provider<DynamicDetailsAddModel> modelProvider) {
    return new DynamicDetailsModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static DynamicDetailsContract.Model proxyProvideUserModel(
      DynamicDetailsModule instance, DynamicDetailsAddModel model) {
    // Behaves like get, but takes the module instance and an already built model directly, and
    // applies the same null check to the result.
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
