/*
 * Maps a UserModel onto UserContract.Model through UserModule.provideUserModel, which returns its
 * argument unchanged. Each get() calls the model provider and the module anew. DaggerUserComponent
 * wraps both that provider and this factory in DoubleCheck, so in that component one UserModel
 * serves both types.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UserContract;
import com.torremex.app.modules.user.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UserModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final UserModule module;

  // Any reuse of the model depends on this provider; this class adds none.
  private final Provider<UserModel> modelProvider;

  public UserModule_ProvideUserModelFactory(UserModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserContract.Model get() {
    // The module method only passes the model through; a null fails here.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideUserModelFactory create(UserModule module,
      Provider<UserModel> modelProvider) {
    return new UserModule_ProvideUserModelFactory(module, modelProvider);
  }

  // Applies the module method to a model the caller supplies, with the same null check and no
  // provider.
  public static UserContract.Model proxyProvideUserModel(UserModule instance,
      UserModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
