/*
 * Produces DynamicMessageListContract.Model for Dagger. It pulls a DynamicMessageListModel from
 * its provider, passes it through provideDynamicMessageListModel on the stored module, and checks
 * the result against null before returning it.
 */
package com.torremex.app.modules.circleoffriends.di.module;

import com.torremex.app.modules.circleoffriends.contract.DynamicMessageListContract;
import com.torremex.app.modules.circleoffriends.model.DynamicMessageListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicMessageListModule_ProvideDynamicMessageListModelFactory
    implements Factory<DynamicMessageListContract.Model> {
  private final DynamicMessageListModule module;

  private final Provider<DynamicMessageListModel> modelProvider;

  public DynamicMessageListModule_ProvideDynamicMessageListModelFactory(
      DynamicMessageListModule module, Provider<DynamicMessageListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DynamicMessageListContract.Model get() {
    // The provider is queried again on every get, and the module method's result is checked. A
    // null result raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDynamicMessageListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that stores the module and model provider for later get calls.
   */
  public static DynamicMessageListModule_ProvideDynamicMessageListModelFactory create(
      DynamicMessageListModule module, Provider<DynamicMessageListModel> modelProvider) {
    return new DynamicMessageListModule_ProvideDynamicMessageListModelFactory(
        module, modelProvider);
  }

  public static DynamicMessageListContract.Model proxyProvideDynamicMessageListModel(
      DynamicMessageListModule instance, DynamicMessageListModel model) {
    // Same path as get, but the caller supplies the module and a ready model instead of providers,
    // so no provider lookup happens here.
    return Preconditions.checkNotNull(
        instance.provideDynamicMessageListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
