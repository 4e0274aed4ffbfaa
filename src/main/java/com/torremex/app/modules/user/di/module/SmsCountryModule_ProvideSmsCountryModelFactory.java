/*
 * Dagger factory for SmsCountryContract.Model. get pulls an SmsCountryModel from modelProvider and
 * hands it to SmsCountryModule.provideSmsCountryModel. The static proxy runs the same module call
 * with a model supplied by the caller, and create wraps the constructor. Both paths throw on a
 * null result.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.SmsCountryContract;
import com.torremex.app.modules.user.model.SmsCountryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SmsCountryModule_ProvideSmsCountryModelFactory implements Factory<SmsCountryContract.Model> {
  private final SmsCountryModule module;

  private final Provider<SmsCountryModel> modelProvider;

  public SmsCountryModule_ProvideSmsCountryModelFactory(SmsCountryModule module,
      Provider<SmsCountryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SmsCountryContract.Model get() {
    // Each call requests a new SmsCountryModel from the provider and calls the module again;
    // caching per scope is not done in this factory.
    return Preconditions.checkNotNull(module.provideSmsCountryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SmsCountryModule_ProvideSmsCountryModelFactory create(SmsCountryModule module,
      Provider<SmsCountryModel> modelProvider) {
    return new SmsCountryModule_ProvideSmsCountryModelFactory(module, modelProvider);
  }

  public static SmsCountryContract.Model proxyProvideSmsCountryModel(SmsCountryModule instance,
      SmsCountryModel model) {
    // Guards against provideSmsCountryModel returning null by throwing a NullPointerException that
    // carries this message.
    return Preconditions.checkNotNull(instance.provideSmsCountryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
