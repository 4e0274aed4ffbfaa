/*
 * Makes EnrollModule.provideUserModel available as a Factory for EnrollContract.Model. get() takes
 * an EnrollModel from modelProvider and passes it through the module, and the static proxy does
 * the same for a model the caller supplies.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.EnrollContract;
import com.torremex.app.modules.teacher.model.EnrollModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollModule_ProvideUserModelFactory implements Factory<EnrollContract.Model> {
  private final EnrollModule module;

  private final Provider<EnrollModel> modelProvider;

  public EnrollModule_ProvideUserModelFactory(EnrollModule module, Provider<EnrollModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnrollContract.Model get() {
    // No value is cached, so each call hits the provider again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnrollModule_ProvideUserModelFactory create(EnrollModule module, Provider<EnrollModel> modelProvider) {
    return new EnrollModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static EnrollContract.Model proxyProvideUserModel(EnrollModule instance, EnrollModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
