/*
 * Adapts ClockInHistoryModule's ClockInHistoryContract.View binding to a Dagger Factory, with a
 * static create() and a static proxy that calls the module directly.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.ClockInHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what ClockInHistoryModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class ClockInHistoryModule_ProvideUserViewFactory implements Factory<ClockInHistoryContract.View> {
  /**
   * Not checked for null when stored; each get() dereferences it.
   */
  private final ClockInHistoryModule module;

  public ClockInHistoryModule_ProvideUserViewFactory(ClockInHistoryModule module) {
    this.module = module;
  }

  @Override
  public ClockInHistoryContract.View get() {
    // Calls the module afresh each time and rejects a null result with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClockInHistoryModule_ProvideUserViewFactory create(ClockInHistoryModule module) {
    return new ClockInHistoryModule_ProvideUserViewFactory(module);
  }

  /**
   * Mirrors get() against a module given as an argument, with no factory object.
   */
  public static ClockInHistoryContract.View proxyProvideUserView(ClockInHistoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
