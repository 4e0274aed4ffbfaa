/*
 * Dagger factory that hands out the SmsCountryContract.View held by SmsCountryModule. It keeps
 * only the module, with no provider. Both get and the static proxy call provideSmsCountryView and
 * throw on null.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.SmsCountryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SmsCountryModule_ProvideSmsCountryViewFactory implements Factory<SmsCountryContract.View> {
  private final SmsCountryModule module;

  public SmsCountryModule_ProvideSmsCountryViewFactory(SmsCountryModule module) {
    this.module = module;
  }

  @Override
  public SmsCountryContract.View get() {
    // A module constructed with a null view fails here, at the first request, with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideSmsCountryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SmsCountryModule_ProvideSmsCountryViewFactory create(SmsCountryModule module) {
    return new SmsCountryModule_ProvideSmsCountryViewFactory(module);
  }

  public static SmsCountryContract.View proxyProvideSmsCountryView(SmsCountryModule instance) {
    return Preconditions.checkNotNull(instance.provideSmsCountryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
