/*
 * Dagger factory for UserLoginContract.Model. get pulls a LoginModel from modelProvider and passes
 * it through LoginModule.provideUserModel. The static proxy does the same with a caller-supplied
 * model, and create only wraps the constructor. Both paths throw on a null result.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UserLoginContract;
import com.torremex.app.modules.user.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoginModule_ProvideUserModelFactory implements Factory<UserLoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideUserModelFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserLoginContract.Model get() {
    // Every call fetches a new LoginModel from the provider and re-invokes the module method; no
    // caching happens at this level.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideUserModelFactory create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static UserLoginContract.Model proxyProvideUserModel(LoginModule instance,
      LoginModel model) {
    // A null from provideUserModel throws a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
