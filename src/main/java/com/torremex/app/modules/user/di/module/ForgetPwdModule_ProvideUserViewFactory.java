/*
 * Wraps ForgetPwdModule's provideUserView as a Factory for ForgetPwdContract.View. The factory
 * stores only the module and calls it on every get(), keeping no result, so any caching must come
 * from a wrapper around it.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.ForgetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ForgetPwdModule_ProvideUserViewFactory implements Factory<ForgetPwdContract.View> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideUserViewFactory(ForgetPwdModule module) {
    // Stored without a null check; a null module fails with NullPointerException on the first
    // get().
    this.module = module;
  }

  @Override
  public ForgetPwdContract.View get() {
    // The module returns the view it was built with; a null view fails here.
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdModule_ProvideUserViewFactory create(ForgetPwdModule module) {
    return new ForgetPwdModule_ProvideUserViewFactory(module);
  }

  // Static path for callers that have a module but no factory; it applies the same null check.
  public static ForgetPwdContract.View proxyProvideUserView(ForgetPwdModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
