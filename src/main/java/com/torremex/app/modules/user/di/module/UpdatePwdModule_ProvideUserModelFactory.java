/*
 * Supplies UpdatePwdContract.Model through the module's provideUserModel method. get takes an
 * UpdatePwdModel from the held provider, returns it as the contract type, and throws
 * NullPointerException on null. The factory itself keeps no instance between calls. create builds
 * it from a module and a provider, and the static proxy applies the same step to a model already
 * in hand.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UpdatePwdContract;
import com.torremex.app.modules.user.model.UpdatePwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatePwdModule_ProvideUserModelFactory implements Factory<UpdatePwdContract.Model> {
  private final UpdatePwdModule module;

  /**
   * Queried afresh on each get call.
   */
  private final Provider<UpdatePwdModel> modelProvider;

  public UpdatePwdModule_ProvideUserModelFactory(
      UpdatePwdModule module, Provider<UpdatePwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdatePwdContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdatePwdModule_ProvideUserModelFactory create(
      UpdatePwdModule module, Provider<UpdatePwdModel> modelProvider) {
    return new UpdatePwdModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Runs the same provide step and null check without a provider.
   */
  public static UpdatePwdContract.Model proxyProvideUserModel(
      UpdatePwdModule instance, UpdatePwdModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
