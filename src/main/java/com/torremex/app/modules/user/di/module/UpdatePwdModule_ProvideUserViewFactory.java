/*
 * Provides UpdatePwdContract.View by calling UpdatePwdModule.provideUserView on each get().
 * DaggerUpdatePwdComponent wraps the factory from create() in DoubleCheck, so within that
 * component the module is asked only once.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UpdatePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UpdatePwdModule_ProvideUserViewFactory implements Factory<UpdatePwdContract.View> {
  private final UpdatePwdModule module;

  public UpdatePwdModule_ProvideUserViewFactory(UpdatePwdModule module) {
    // No null check on the module at construction; a null one would fail at get().
    this.module = module;
  }

  @Override
  public UpdatePwdContract.View get() {
    // The module returns the view it was built with; a null view fails here.
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdatePwdModule_ProvideUserViewFactory create(UpdatePwdModule module) {
    return new UpdatePwdModule_ProvideUserViewFactory(module);
  }

  // Static form of the same call for a supplied module, with the same null rejection.
  public static UpdatePwdContract.View proxyProvideUserView(UpdatePwdModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
