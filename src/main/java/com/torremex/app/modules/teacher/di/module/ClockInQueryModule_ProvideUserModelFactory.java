/*
 * Wraps ClockInQueryModule.provideUserModel as a Factory for ClockInSelectQueryContract.Model.
 * Each get() asks modelProvider for a ClockInSelectQueryModel and passes it through the module,
 * while proxyProvideUserModel takes the model from the caller instead. Both end in the same null
 * check.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.ClockInSelectQueryContract;
import com.torremex.app.modules.teacher.model.ClockInSelectQueryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClockInQueryModule_ProvideUserModelFactory implements Factory<ClockInSelectQueryContract.Model> {
  private final ClockInQueryModule module;

  private final Provider<ClockInSelectQueryModel> modelProvider;

  public ClockInQueryModule_ProvideUserModelFactory(ClockInQueryModule module, Provider<ClockInSelectQueryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClockInSelectQueryContract.Model get() {
    // The module method returns its argument, so a null here means modelProvider yielded null, and
    // checkNotNull then throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClockInQueryModule_ProvideUserModelFactory create(ClockInQueryModule module,
      Provider<ClockInSelectQueryModel> modelProvider) {
    return new ClockInQueryModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static ClockInSelectQueryContract.Model proxyProvideUserModel(ClockInQueryModule instance,
      ClockInSelectQueryModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
