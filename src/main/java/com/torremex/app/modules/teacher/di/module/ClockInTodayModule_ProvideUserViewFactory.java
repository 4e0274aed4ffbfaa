/*
 * Turns ClockInTodayModule's ClockInTodayContract.View binding into a Dagger Factory, with a
 * static create() and a static proxy that calls the module directly.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.ClockInTodayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what ClockInTodayModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class ClockInTodayModule_ProvideUserViewFactory implements Factory<ClockInTodayContract.View> {
  /**
   * Stored unchecked and dereferenced on each get().
   */
  private final ClockInTodayModule module;

  public ClockInTodayModule_ProvideUserViewFactory(ClockInTodayModule module) {
    this.module = module;
  }

  @Override
  public ClockInTodayContract.View get() {
    // Asks the module on every call; a null answer becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClockInTodayModule_ProvideUserViewFactory create(ClockInTodayModule module) {
    return new ClockInTodayModule_ProvideUserViewFactory(module);
  }

  /**
   * Same call and check as get(), on a module supplied by the caller.
   */
  public static ClockInTodayContract.View proxyProvideUserView(ClockInTodayModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
