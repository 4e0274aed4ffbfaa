/*
 * Delivers the TimetableListContract.View that TimetableListModule.provideUserView() returns,
 * either from get() on a factory built by create() or from the static proxy with a module passed
 * in. Neither path caches, and a null from the module becomes a NullPointerException.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.TimetableListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what TimetableListModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class TimetableListModule_ProvideUserViewFactory implements Factory<TimetableListContract.View> {
  private final TimetableListModule module;

  public TimetableListModule_ProvideUserViewFactory(TimetableListModule module) {
    this.module = module;
  }

  @Override
  public TimetableListContract.View get() {
    // The message names the rule that was broken: the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TimetableListModule_ProvideUserViewFactory create(TimetableListModule module) {
    return new TimetableListModule_ProvideUserViewFactory(module);
  }

  public static TimetableListContract.View proxyProvideUserView(TimetableListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
