/*
 * Dagger factory for the view that SysMessageModule provides. Both get() and the static
 * proxyProvideUserView() call provideUserView() on each use and throw NullPointerException with
 * the given message if it returns null.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.SysMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what SysMessageModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class SysMessageModule_ProvideUserViewFactory implements Factory<SysMessageContract.View> {
  /**
   * The module is held by reference and asked again on every get(), so what get() returns is
   * whatever provideUserView() returns at that call.
   */
  private final SysMessageModule module;

  public SysMessageModule_ProvideUserViewFactory(SysMessageModule module) {
    this.module = module;
  }

  @Override
  public SysMessageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SysMessageModule_ProvideUserViewFactory create(SysMessageModule module) {
    return new SysMessageModule_ProvideUserViewFactory(module);
  }

  /**
   * Static path that takes the module directly and skips creating a factory, with the same null
   * check as get().
   */
  public static SysMessageContract.View proxyProvideUserView(SysMessageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
