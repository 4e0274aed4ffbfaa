/*
 * Factory that asks DynamicDetailsModule for its view each time get runs and throws if the module
 * returns null. create wraps a module, and proxyProvideUserView performs the same call directly on
 * a module instance.
 */
package com.torremex.app.modules.circleoffriends.di.module;

import com.torremex.app.modules.circleoffriends.contract.DynamicDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by DynamicDetailsModule. Nothing is cached in this class.
 */
public final class DynamicDetailsModule_ProvideUserViewFactory implements Factory<DynamicDetailsContract.View> {
  private final DynamicDetailsModule module;

  public DynamicDetailsModule_ProvideUserViewFactory(DynamicDetailsModule module) {
    this.module = module;
  }

  @Override
  public DynamicDetailsContract.View get() {
    // NullPointerException with this message if provideUserView returns null.
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DynamicDetailsModule_ProvideUserViewFactory create(DynamicDetailsModule module) {
    return new DynamicDetailsModule_ProvideUserViewFactory(module);
  }

  public static DynamicDetailsContract.View proxyProvideUserView(DynamicDetailsModule instance) {
    // Same check as get, used without building a factory.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
