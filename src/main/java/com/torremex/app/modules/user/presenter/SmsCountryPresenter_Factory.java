/*
 * Supplies SmsCountryPresenter instances to Dagger. It holds one provider for the model and one
 * for the view. On each get() call, it reads a value from both and passes them to the presenter's
 * constructor. create is a static shortcut that takes the same two providers.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.modules.user.contract.SmsCountryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsCountryPresenter_Factory implements Factory<SmsCountryPresenter> {
  private final Provider<SmsCountryContract.Model> modelProvider;

  private final Provider<SmsCountryContract.View> rootViewProvider;

  public SmsCountryPresenter_Factory(Provider<SmsCountryContract.Model> modelProvider,
      Provider<SmsCountryContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SmsCountryPresenter get() {
    return new SmsCountryPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static SmsCountryPresenter_Factory create(Provider<SmsCountryContract.Model> modelProvider,
      Provider<SmsCountryContract.View> rootViewProvider) {
    return new SmsCountryPresenter_Factory(modelProvider, rootViewProvider);
  }
}
