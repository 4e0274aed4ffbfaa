/*
 * Bridges HomeworkModule.provideUserModel to a Factory: get fetches a HomeworkModel from
 * modelProvider, passes it through the module, and returns it as HomeworkContract.Model.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.HomeworkContract;
import com.torremex.app.modules.dancestudio.model.HomeworkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeworkModule_ProvideUserModelFactory implements Factory<HomeworkContract.Model> {
  private final HomeworkModule module;

  private final Provider<HomeworkModel> modelProvider;

  public HomeworkModule_ProvideUserModelFactory(HomeworkModule module,
      Provider<HomeworkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // A null from the module throws NullPointerException with the message below rather than
  // returning null. The provider is queried on every call, so this factory alone gives no single
  // instance per scope.
  @Override
  public HomeworkContract.Model get() {
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeworkModule_ProvideUserModelFactory create(HomeworkModule module,
      Provider<HomeworkModel> modelProvider) {
    return new HomeworkModule_ProvideUserModelFactory(module, modelProvider);
  }

  // Same conversion and null check for a module and a model the caller already has.
  public static HomeworkContract.Model proxyProvideUserModel(HomeworkModule instance,
      HomeworkModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
