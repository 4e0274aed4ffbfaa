/*
 * Supplies UserHomeContract.Model. get draws a UserHomeModel from the held provider, runs it
 * through provideUserHomeModel, which returns it as the contract type, and throws
 * NullPointerException if the result is null. No instance is stored here between calls. create
 * builds the factory, and the static proxy applies the same step to a supplied model.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UserHomeContract;
import com.torremex.app.modules.user.model.UserHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserHomeModule_ProvideUserHomeModelFactory implements Factory<UserHomeContract.Model> {
  private final UserHomeModule module;

  /**
   * Consulted on every get call.
   */
  private final Provider<UserHomeModel> modelProvider;

  public UserHomeModule_ProvideUserHomeModelFactory(
      UserHomeModule module, Provider<UserHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserHomeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserHomeModule_ProvideUserHomeModelFactory create(
      UserHomeModule module, Provider<UserHomeModel> modelProvider) {
    return new UserHomeModule_ProvideUserHomeModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider and works on a model the caller passes in.
   */
  public static UserHomeContract.Model proxyProvideUserHomeModel(
      UserHomeModule instance, UserHomeModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserHomeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
