/*
 * Supplies the system message Model under the provideUserModel binding. get() takes a
 * SysMessageModel from modelProvider, passes it through the module's provideUserModel and throws
 * if the result is null. create builds the factory, and the static proxy applies the same checked
 * provision to a module and model passed in directly.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.SysMessageContract;
import com.torremex.app.modules.message.model.SysMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SysMessageModule_ProvideUserModelFactory
    implements Factory<SysMessageContract.Model> {
  private final SysMessageModule module;

  /**
   * Queried on every get(); reuse of the model depends on how this provider is bound.
   */
  private final Provider<SysMessageModel> modelProvider;

  public SysMessageModule_ProvideUserModelFactory(
      SysMessageModule module, Provider<SysMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SysMessageContract.Model get() {
    // checkNotNull turns a null from provideUserModel into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SysMessageModule_ProvideUserModelFactory create(
      SysMessageModule module, Provider<SysMessageModel> modelProvider) {
    return new SysMessageModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static SysMessageContract.Model proxyProvideUserModel(
      SysMessageModule instance, SysMessageModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
