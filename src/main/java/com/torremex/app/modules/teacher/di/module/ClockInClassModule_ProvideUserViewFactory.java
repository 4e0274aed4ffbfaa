/*
 * Adapts ClockInClassModule's ClockInSelectClassContract.View binding to a Dagger Factory, with a
 * static create() and a static proxy that calls the module directly.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.ClockInSelectClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what ClockInClassModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class ClockInClassModule_ProvideUserViewFactory implements Factory<ClockInSelectClassContract.View> {
  /**
   * Held without a null check and dereferenced on each get().
   */
  private final ClockInClassModule module;

  public ClockInClassModule_ProvideUserViewFactory(ClockInClassModule module) {
    this.module = module;
  }

  @Override
  public ClockInSelectClassContract.View get() {
    // The module is consulted on every call; a null result raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClockInClassModule_ProvideUserViewFactory create(ClockInClassModule module) {
    return new ClockInClassModule_ProvideUserViewFactory(module);
  }

  /**
   * Same call and check as get(), for a caller holding only the module.
   */
  public static ClockInSelectClassContract.View proxyProvideUserView(ClockInClassModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
