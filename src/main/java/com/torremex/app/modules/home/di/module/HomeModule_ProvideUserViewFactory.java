/*
 * Wraps HomeModule's view method as a Dagger Factory. get() and the static proxy each call the
 * module every time and reject a null result.
 */
package com.torremex.app.modules.home.di.module;

import com.torremex.app.modules.home.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by HomeModule. Nothing is cached in this class.
 */
public final class HomeModule_ProvideUserViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideUserViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    // A null view throws NullPointerException with this message, not a silent null.
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the component uses this form.
   */
  public static HomeModule_ProvideUserViewFactory create(HomeModule module) {
    return new HomeModule_ProvideUserViewFactory(module);
  }

  /**
   * Runs the same null check against an explicitly given module rather than the stored one.
   */
  public static HomeContract.View proxyProvideUserView(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
