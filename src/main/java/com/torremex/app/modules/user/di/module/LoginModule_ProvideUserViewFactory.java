/*
 * Presents LoginModule.provideUserView as a Factory of UserLoginContract.View. get() delegates to
 * the module each time and rejects a null view, and create() is the static way to obtain the
 * factory.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UserLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoginModule_ProvideUserViewFactory implements Factory<UserLoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideUserViewFactory(LoginModule module) {
    // No null check on the module; get() would fail with NullPointerException if it were null.
    this.module = module;
  }

  @Override
  public UserLoginContract.View get() {
    // The module returns the view it was built with; a null view fails here.
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideUserViewFactory create(LoginModule module) {
    return new LoginModule_ProvideUserViewFactory(module);
  }

  // Lets code call the module method directly, with the identical null check and no factory
  // object.
  public static UserLoginContract.View proxyProvideUserView(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
