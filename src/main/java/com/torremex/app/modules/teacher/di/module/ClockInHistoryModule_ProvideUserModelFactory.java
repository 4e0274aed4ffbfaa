/*
 * Exposes ClockInHistoryModule.provideUserModel as a Factory for ClockInHistoryContract.Model.
 * get() takes a ClockInHistoryModel from modelProvider and routes it through the module, and the
 * static proxy does the same for a model the caller already has. Both throw NullPointerException
 * rather than return null.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.ClockInHistoryContract;
import com.torremex.app.modules.teacher.model.ClockInHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClockInHistoryModule_ProvideUserModelFactory implements Factory<ClockInHistoryContract.Model> {
  private final ClockInHistoryModule module;

  private final Provider<ClockInHistoryModel> modelProvider;

  /**
   * Stores the module and provider without checks, so a null in either surfaces only when get()
   * runs.
   */
  public ClockInHistoryModule_ProvideUserModelFactory(ClockInHistoryModule module, Provider<ClockInHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClockInHistoryContract.Model get() {
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClockInHistoryModule_ProvideUserModelFactory create(ClockInHistoryModule module,
      Provider<ClockInHistoryModel> modelProvider) {
    return new ClockInHistoryModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static ClockInHistoryContract.Model proxyProvideUserModel(ClockInHistoryModule instance,
      ClockInHistoryModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
