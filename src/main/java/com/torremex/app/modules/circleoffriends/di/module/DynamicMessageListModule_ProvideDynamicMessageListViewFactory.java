/*
 * Supplies DynamicMessageListContract.View to Dagger by returning the View held in a
 * DynamicMessageListModule. The View is checked against null each time it is requested.
 */
package com.torremex.app.modules.circleoffriends.di.module;

import com.torremex.app.modules.circleoffriends.contract.DynamicMessageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicMessageListModule_ProvideDynamicMessageListViewFactory
    implements Factory<DynamicMessageListContract.View> {
  private final DynamicMessageListModule module;

  public DynamicMessageListModule_ProvideDynamicMessageListViewFactory(
      DynamicMessageListModule module) {
    this.module = module;
  }

  @Override
  public DynamicMessageListContract.View get() {
    // If the module was built with a null View, this is the point where the null is caught. A
    // NullPointerException with the message below is thrown instead of null being handed to the
    // requester.
    return Preconditions.checkNotNull(
        module.provideDynamicMessageListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DynamicMessageListModule_ProvideDynamicMessageListViewFactory create(
      DynamicMessageListModule module) {
    return new DynamicMessageListModule_ProvideDynamicMessageListViewFactory(module);
  }

  /**
   * Static path that reads the View straight from the given module instance, with the same null
   * check as get.
   */
  public static DynamicMessageListContract.View proxyProvideDynamicMessageListView(
      DynamicMessageListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDynamicMessageListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
