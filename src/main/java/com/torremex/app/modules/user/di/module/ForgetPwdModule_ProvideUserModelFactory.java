/*
 * Dagger factory that yields ForgetPwdContract.Model by passing a ForgetPwdModel from its provider
 * through ForgetPwdModule.provideUserModel. create builds the factory, and get resolves one
 * instance. The static proxy runs the same module call with a model already in hand. Both paths
 * reject a null result.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.ForgetPwdContract;
import com.torremex.app.modules.user.model.ForgetPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ForgetPwdModule_ProvideUserModelFactory implements Factory<ForgetPwdContract.Model> {
  private final ForgetPwdModule module;

  private final Provider<ForgetPwdModel> modelProvider;

  public ForgetPwdModule_ProvideUserModelFactory(ForgetPwdModule module,
      Provider<ForgetPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPwdContract.Model get() {
    // Each call draws a fresh ForgetPwdModel from the provider and re-runs the module method; this
    // factory does no per-scope caching itself.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdModule_ProvideUserModelFactory create(ForgetPwdModule module,
      Provider<ForgetPwdModel> modelProvider) {
    return new ForgetPwdModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static ForgetPwdContract.Model proxyProvideUserModel(ForgetPwdModule instance,
      ForgetPwdModel model) {
    // If provideUserModel returns null, a NullPointerException carrying this message is thrown
    // instead of null reaching the caller.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
