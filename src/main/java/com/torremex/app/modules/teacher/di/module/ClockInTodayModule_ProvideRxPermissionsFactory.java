/*
 * Turns ClockInTodayModule's RxPermissions binding into a Dagger Factory, with a static create()
 * and a static proxy that calls the module directly.
 */
package com.torremex.app.modules.teacher.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what ClockInTodayModule.provideRxPermissions() gives on every get().
 * Nothing is cached here.
 */
public final class ClockInTodayModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * No null check on entry; every get() dereferences it.
   */
  private final ClockInTodayModule module;

  public ClockInTodayModule_ProvideRxPermissionsFactory(ClockInTodayModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // The module is asked on each call, and a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClockInTodayModule_ProvideRxPermissionsFactory create(ClockInTodayModule module) {
    return new ClockInTodayModule_ProvideRxPermissionsFactory(module);
  }

  /**
   * Does get()'s work against a module argument, so no factory instance is needed.
   */
  public static RxPermissions proxyProvideRxPermissions(ClockInTodayModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
