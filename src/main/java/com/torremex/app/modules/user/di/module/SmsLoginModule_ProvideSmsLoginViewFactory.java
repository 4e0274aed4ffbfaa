/*
 * Dagger factory that returns the SmsLoginContract.View held by SmsLoginModule. It has no
 * provider, only the module. get and the static proxy both call provideSmsLoginView and throw on
 * null.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.SmsLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SmsLoginModule_ProvideSmsLoginViewFactory implements Factory<SmsLoginContract.View> {
  private final SmsLoginModule module;

  public SmsLoginModule_ProvideSmsLoginViewFactory(SmsLoginModule module) {
    this.module = module;
  }

  @Override
  public SmsLoginContract.View get() {
    // A module built with a null view fails here, on first request, with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.provideSmsLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SmsLoginModule_ProvideSmsLoginViewFactory create(SmsLoginModule module) {
    return new SmsLoginModule_ProvideSmsLoginViewFactory(module);
  }

  public static SmsLoginContract.View proxyProvideSmsLoginView(SmsLoginModule instance) {
    return Preconditions.checkNotNull(instance.provideSmsLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
