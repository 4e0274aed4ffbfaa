/*
 * Adapts ClockInQueryModule's ClockInSelectQueryContract.View binding to a Dagger Factory, with a
 * static create() and a static proxy that calls the module directly.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.ClockInSelectQueryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what ClockInQueryModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class ClockInQueryModule_ProvideUserViewFactory implements Factory<ClockInSelectQueryContract.View> {
  /**
   * Stored as passed in; get() dereferences it on every call.
   */
  private final ClockInQueryModule module;

  public ClockInQueryModule_ProvideUserViewFactory(ClockInQueryModule module) {
    this.module = module;
  }

  @Override
  public ClockInSelectQueryContract.View get() {
    // Each call reaches the module, and a null it returns becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClockInQueryModule_ProvideUserViewFactory create(ClockInQueryModule module) {
    return new ClockInQueryModule_ProvideUserViewFactory(module);
  }

  /**
   * Same call and null check as get(), applied to the module passed in.
   */
  public static ClockInSelectQueryContract.View proxyProvideUserView(ClockInQueryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
