/*
 * Supplies TimetableContract.Model to Dagger. get() fetches a TimetableModel from modelProvider on
 * every call and passes it to TimetableModule.provideUserModel. create wraps a module and
 * provider, and proxyProvideUserModel applies the module method to an existing model.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.TimetableContract;
import com.torremex.app.modules.studio.model.TimetableModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimetableModule_ProvideUserModelFactory implements Factory<TimetableContract.Model> {
  private final TimetableModule module;

  private final Provider<TimetableModel> modelProvider;

  public TimetableModule_ProvideUserModelFactory(TimetableModule module, Provider<TimetableModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TimetableContract.Model get() {
    // A null return from provideUserModel makes checkNotNull throw NullPointerException with this
    // message, so the failure points at the module method.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TimetableModule_ProvideUserModelFactory create(
      TimetableModule module, Provider<TimetableModel> modelProvider) {
    return new TimetableModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static TimetableContract.Model proxyProvideUserModel(
      TimetableModule instance, TimetableModel model) {
    // Runs the same module call and null check as get(), but without the provider, using the model
    // the caller passes.
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
