/*
 * Supplies the view for EnrollContract by calling the held module's provideUserView() on each
 * get() and passing the result through Preconditions.checkNotNull. create() builds a factory
 * around one module, while the static proxyProvideUserView does the same call and check on any
 * module instance passed in.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.EnrollContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what EnrollModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class EnrollModule_ProvideUserViewFactory implements Factory<EnrollContract.View> {
  private final EnrollModule module;

  public EnrollModule_ProvideUserViewFactory(EnrollModule module) {
    this.module = module;
  }

  @Override
  public EnrollContract.View get() {
    // A null from provideUserView() throws NullPointerException with the message below, so null is
    // never handed on to the code that asked for the view.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnrollModule_ProvideUserViewFactory create(EnrollModule module) {
    return new EnrollModule_ProvideUserViewFactory(module);
  }

  public static EnrollContract.View proxyProvideUserView(EnrollModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
