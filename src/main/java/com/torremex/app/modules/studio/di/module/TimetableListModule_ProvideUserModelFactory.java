/*
 * Supplies TimetableListContract.Model to Dagger by pulling a TimetableListModel from
 * modelProvider on each get() and routing it through TimetableListModule.provideUserModel. create
 * pairs a module with a provider, and proxyProvideUserModel makes the same call with a model
 * supplied directly.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.TimetableListContract;
import com.torremex.app.modules.studio.model.TimetableListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimetableListModule_ProvideUserModelFactory implements Factory<TimetableListContract.Model> {
  private final TimetableListModule module;

  private final Provider<TimetableListModel> modelProvider;

  public TimetableListModule_ProvideUserModelFactory(
      TimetableListModule module, Provider<TimetableListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TimetableListContract.Model get() {
    // If provideUserModel returns null, checkNotNull throws NullPointerException carrying this
    // message rather than handing null to the consumer.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TimetableListModule_ProvideUserModelFactory create(
      TimetableListModule module, Provider<TimetableListModel> modelProvider) {
    return new TimetableListModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static TimetableListContract.Model proxyProvideUserModel(
      TimetableListModule instance, TimetableListModel model) {
    // Skips the provider entirely, so the caller owns the model passed in; a null result still
    // fails the same non-null check as get().
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
