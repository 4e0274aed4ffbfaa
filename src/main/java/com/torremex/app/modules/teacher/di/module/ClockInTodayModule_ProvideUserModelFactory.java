/*
 * Serves ClockInTodayContract.Model to Dagger by running a ClockInTodayModel from modelProvider
 * through ClockInTodayModule.provideUserModel. get() uses the stored provider on every call, and
 * proxyProvideUserModel accepts a model from the caller. Either path throws NullPointerException
 * rather than return null.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.ClockInTodayContract;
import com.torremex.app.modules.teacher.model.ClockInTodayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClockInTodayModule_ProvideUserModelFactory implements Factory<ClockInTodayContract.Model> {
  private final ClockInTodayModule module;

  private final Provider<ClockInTodayModel> modelProvider;

  /**
   * Holds the module and provider as given without checking them, so a null shows up only on the
   * first get().
   */
  public ClockInTodayModule_ProvideUserModelFactory(ClockInTodayModule module, Provider<ClockInTodayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClockInTodayContract.Model get() {
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClockInTodayModule_ProvideUserModelFactory create(ClockInTodayModule module,
      Provider<ClockInTodayModel> modelProvider) {
    return new ClockInTodayModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static ClockInTodayContract.Model proxyProvideUserModel(ClockInTodayModule instance,
      ClockInTodayModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
