/*
 * Wraps AlbumModule.provideUserView() as a Provider of AlbumContract.View, and throws a
 * NullPointerException with the message below if the module's view is null.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.AlbumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what AlbumModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class AlbumModule_ProvideUserViewFactory implements Factory<AlbumContract.View> {
  private final AlbumModule module;

  public AlbumModule_ProvideUserViewFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public AlbumContract.View get() {
    // The module returns the view it stores, so each get() on one factory yields that same object.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlbumModule_ProvideUserViewFactory create(AlbumModule module) {
    return new AlbumModule_ProvideUserViewFactory(module);
  }

  /**
   * Makes the same call and null check as get() against any module instance, with no factory
   * created.
   */
  public static AlbumContract.View proxyProvideUserView(AlbumModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
