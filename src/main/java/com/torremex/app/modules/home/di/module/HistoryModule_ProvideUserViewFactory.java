/*
 * Hands HistoryModule's view to Dagger with a null check. A component gets an instance through
 * create(), while proxyProvideUserView applies the same check to any module it is given.
 */
package com.torremex.app.modules.home.di.module;

import com.torremex.app.modules.home.contract.HistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by HistoryModule. Nothing is cached in this class.
 */
public final class HistoryModule_ProvideUserViewFactory implements Factory<HistoryContract.View> {
  private final HistoryModule module;

  public HistoryModule_ProvideUserViewFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public HistoryContract.View get() {
    // Every call goes back to the module; any single-instance behaviour comes from the component's
    // DoubleCheck wrapper around this factory.
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryModule_ProvideUserViewFactory create(HistoryModule module) {
    return new HistoryModule_ProvideUserViewFactory(module);
  }

  /**
   * Static form for callers holding a module rather than a factory; a null view throws
   * NullPointerException here just as in get().
   */
  public static HistoryContract.View proxyProvideUserView(HistoryModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
