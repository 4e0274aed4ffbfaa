/*
 * Dagger factory for SmsLoginContract.Model. get draws an SmsLoginModel from modelProvider and
 * routes it through SmsLoginModule.provideSmsLoginModel. The static proxy takes a ready model
 * instead, and create wraps the constructor. Both paths reject a null result with a
 * NullPointerException.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.SmsLoginContract;
import com.torremex.app.modules.user.model.SmsLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SmsLoginModule_ProvideSmsLoginModelFactory implements Factory<SmsLoginContract.Model> {
  private final SmsLoginModule module;

  private final Provider<SmsLoginModel> modelProvider;

  public SmsLoginModule_ProvideSmsLoginModelFactory(SmsLoginModule module,
      Provider<SmsLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SmsLoginContract.Model get() {
    // The provider and the module method are invoked on every get, and the module's binding is
    // unscoped.
    return Preconditions.checkNotNull(module.provideSmsLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SmsLoginModule_ProvideSmsLoginModelFactory create(SmsLoginModule module,
      Provider<SmsLoginModel> modelProvider) {
    return new SmsLoginModule_ProvideSmsLoginModelFactory(module, modelProvider);
  }

  public static SmsLoginContract.Model proxyProvideSmsLoginModel(SmsLoginModule instance,
      SmsLoginModel model) {
    // If provideSmsLoginModel yields null, a NullPointerException with this message is thrown
    // instead.
    return Preconditions.checkNotNull(instance.provideSmsLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
