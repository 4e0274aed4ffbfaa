/*
 * Serves UserContract.View from UserModule.provideUserView, which returns the view given to the
 * module's constructor. The factory keeps only the module, so every get() returns that same
 * reference, or throws if it was null.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UserModule_ProvideUserViewFactory implements Factory<UserContract.View> {
  private final UserModule module;

  public UserModule_ProvideUserViewFactory(UserModule module) {
    // The module itself is not null-checked here; get() would throw on a null one.
    this.module = module;
  }

  @Override
  public UserContract.View get() {
    // The module returns the view it was built with; a null view fails here.
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideUserViewFactory create(UserModule module) {
    return new UserModule_ProvideUserViewFactory(module);
  }

  // Static equivalent taking the module directly, for use without a factory.
  public static UserContract.View proxyProvideUserView(UserModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
