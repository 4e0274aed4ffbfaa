/*
 * Supplies the TimetableContract.Model binding to Dagger by taking a TimetableModel from
 * modelProvider and passing it through TimetableModule.provideUserModel. Each get() asks the
 * provider again, and Preconditions.checkNotNull turns a null result into a NullPointerException
 * carrying the message shown. create builds the factory from a module and a provider, and the
 * static proxy makes the same null-checked call for a caller that already holds both values.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.TimetableContract;
import com.torremex.app.modules.dancestudio.model.TimetableModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimetableModule_ProvideUserModelFactory implements Factory<TimetableContract.Model> {
  private final TimetableModule module;

  /**
   * A provider rather than a ready model, so the TimetableModel is only resolved inside get().
   */
  private final Provider<TimetableModel> modelProvider;

  public TimetableModule_ProvideUserModelFactory(TimetableModule module,
      Provider<TimetableModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TimetableContract.Model get() {
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TimetableModule_ProvideUserModelFactory create(TimetableModule module,
      Provider<TimetableModel> modelProvider) {
    return new TimetableModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static TimetableContract.Model proxyProvideUserModel(TimetableModule instance, TimetableModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
