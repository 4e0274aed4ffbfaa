/*
 * Exposes AlbumModule's provideUserView as a Factory of AlbumContract.View; get consults the
 * module on each call and rejects a null view with NullPointerException.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.AlbumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumModule_ProvideUserViewFactory implements Factory<AlbumContract.View> {
  private final AlbumModule module;

  public AlbumModule_ProvideUserViewFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public AlbumContract.View get() {
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // create wraps a module in a new factory, while the proxy method below calls the binding
  // directly on a given module under the same null check.
  public static AlbumModule_ProvideUserViewFactory create(AlbumModule module) {
    return new AlbumModule_ProvideUserViewFactory(module);
  }

  public static AlbumContract.View proxyProvideUserView(AlbumModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
