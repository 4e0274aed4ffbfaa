/*
 * Factory returning the view held by FansListModule on each get(), with a null check.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.FansListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FansListModule_ProvideFansListViewFactory implements Factory<FansListContract.View> {
  private final FansListModule module;

  public FansListModule_ProvideFansListViewFactory(FansListModule module) {
    this.module = module;
  }

  @Override
  public FansListContract.View get() {
    // A null view given to the module surfaces here as NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFansListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the module only; the view is read in get().
   */
  public static FansListModule_ProvideFansListViewFactory create(FansListModule module) {
    return new FansListModule_ProvideFansListViewFactory(module);
  }

  /**
   * Static form with the same null check.
   */
  public static FansListContract.View proxyProvideFansListView(FansListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFansListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
