/*
 * Provides HomeworkModule.provideUserView as a Factory of HomeworkContract.View; each get rereads
 * the module's view and rejects null with NullPointerException.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.HomeworkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeworkModule_ProvideUserViewFactory implements Factory<HomeworkContract.View> {
  private final HomeworkModule module;

  public HomeworkModule_ProvideUserViewFactory(HomeworkModule module) {
    this.module = module;
  }

  @Override
  public HomeworkContract.View get() {
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // create wraps the module for use as a provider inside a component, and the static proxy applies
  // the binding and the same null check to an explicit module.
  public static HomeworkModule_ProvideUserViewFactory create(HomeworkModule module) {
    return new HomeworkModule_ProvideUserViewFactory(module);
  }

  public static HomeworkContract.View proxyProvideUserView(HomeworkModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
