/*
 * Supplies SmsLoginPresenter instances to Dagger. It holds one provider for the model and one for
 * the view. On each get() call, it reads a value from both and builds a new presenter from them.
 * create is a static shortcut that takes the same two providers.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.modules.user.contract.SmsLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsLoginPresenter_Factory implements Factory<SmsLoginPresenter> {
  private final Provider<SmsLoginContract.Model> modelProvider;

  private final Provider<SmsLoginContract.View> rootViewProvider;

  public SmsLoginPresenter_Factory(Provider<SmsLoginContract.Model> modelProvider,
      Provider<SmsLoginContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SmsLoginPresenter get() {
    return new SmsLoginPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static SmsLoginPresenter_Factory create(Provider<SmsLoginContract.Model> modelProvider,
      Provider<SmsLoginContract.View> rootViewProvider) {
    return new SmsLoginPresenter_Factory(modelProvider, rootViewProvider);
  }
}
