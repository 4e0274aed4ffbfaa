/*
 * Supplies the praise list Model. get() takes a PraiseListModel from modelProvider, routes it
 * through the module's providePraiseListModel and throws on a null result. create builds the
 * factory from a module and provider, and the static proxy applies the same checked provision to
 * instances passed in directly.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.PraiseListContract;
import com.torremex.app.modules.message.model.PraiseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PraiseListModule_ProvidePraiseListModelFactory
    implements Factory<PraiseListContract.Model> {
  private final PraiseListModule module;

  /**
   * Asked again on every get(), so whether instances are shared depends on this provider's own
   * binding.
   */
  private final Provider<PraiseListModel> modelProvider;

  public PraiseListModule_ProvidePraiseListModelFactory(
      PraiseListModule module, Provider<PraiseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PraiseListContract.Model get() {
    // A null from providePraiseListModel makes checkNotNull throw a NullPointerException with this
    // message, so callers never see null.
    return Preconditions.checkNotNull(
        module.providePraiseListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PraiseListModule_ProvidePraiseListModelFactory create(
      PraiseListModule module, Provider<PraiseListModel> modelProvider) {
    return new PraiseListModule_ProvidePraiseListModelFactory(module, modelProvider);
  }

  public static PraiseListContract.Model proxyProvidePraiseListModel(
      PraiseListModule instance, PraiseListModel model) {
    return Preconditions.checkNotNull(
        instance.providePraiseListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
