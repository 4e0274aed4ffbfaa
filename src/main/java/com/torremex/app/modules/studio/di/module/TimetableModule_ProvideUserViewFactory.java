/*
 * Serves the TimetableContract.View held by a TimetableModule. get() and the static proxy both
 * call provideUserView() and pass the result through a null check that throws a
 * NullPointerException, so callers never receive null.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.TimetableContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what TimetableModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class TimetableModule_ProvideUserViewFactory implements Factory<TimetableContract.View> {
  private final TimetableModule module;

  public TimetableModule_ProvideUserViewFactory(TimetableModule module) {
    this.module = module;
  }

  @Override
  public TimetableContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call builds a new factory, but factories for the same module still return the same view.
   */
  public static TimetableModule_ProvideUserViewFactory create(TimetableModule module) {
    return new TimetableModule_ProvideUserViewFactory(module);
  }

  public static TimetableContract.View proxyProvideUserView(TimetableModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
