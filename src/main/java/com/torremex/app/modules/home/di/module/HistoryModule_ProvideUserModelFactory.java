/*
 * Adapts HistoryModule.provideUserModel to the Factory interface. get takes a HistoryModel from
 * the supplied provider, passes it through the module method and rejects a null result, while the
 * static proxy does the same for a model already in hand.
 */
package com.torremex.app.modules.home.di.module;

import com.torremex.app.modules.home.contract.HistoryContract;
import com.torremex.app.modules.home.model.HistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_ProvideUserModelFactory implements Factory<HistoryContract.Model> {
  private final HistoryModule module;

  private final Provider<HistoryModel> modelProvider;

  public HistoryModule_ProvideUserModelFactory(HistoryModule module,
      Provider<HistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryContract.Model get() {
    // Calls modelProvider.get() on every invocation; any reuse depends on the provider given to
    // create, not on this class. A null from the module throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryModule_ProvideUserModelFactory create(HistoryModule module,
      Provider<HistoryModel> modelProvider) {
    return new HistoryModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider entirely and applies the same null check to the module's return value.
   */
  public static HistoryContract.Model proxyProvideUserModel(HistoryModule instance,
      HistoryModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
