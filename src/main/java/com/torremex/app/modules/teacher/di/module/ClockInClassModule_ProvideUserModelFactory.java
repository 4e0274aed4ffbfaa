/*
 * Adapts ClockInClassModule.provideUserModel to Dagger's Factory interface for
 * ClockInSelectClassContract.Model. get() draws a ClockInSelectClassModel from modelProvider and
 * passes it through the module, while proxyProvideUserModel accepts a model directly. Both end in
 * the same non-null check.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.ClockInSelectClassContract;
import com.torremex.app.modules.teacher.model.ClockInSelectClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClockInClassModule_ProvideUserModelFactory implements Factory<ClockInSelectClassContract.Model> {
  private final ClockInClassModule module;

  private final Provider<ClockInSelectClassModel> modelProvider;

  public ClockInClassModule_ProvideUserModelFactory(ClockInClassModule module, Provider<ClockInSelectClassModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClockInSelectClassContract.Model get() {
    // Nothing is cached here, so each call fetches a fresh value from modelProvider and calls the
    // module. A null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClockInClassModule_ProvideUserModelFactory create(ClockInClassModule module,
      Provider<ClockInSelectClassModel> modelProvider) {
    return new ClockInClassModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static ClockInSelectClassContract.Model proxyProvideUserModel(ClockInClassModule instance,
      ClockInSelectClassModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
