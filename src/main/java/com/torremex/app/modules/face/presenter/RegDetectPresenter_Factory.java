/*
 * Dagger factory for RegDetectPresenter: get() reads one model and one view from the stored
 * providers and constructs a new presenter on every call. The static create wraps the constructor.
 */
package com.torremex.app.modules.face.presenter;

import com.torremex.app.modules.face.contract.RegDetectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegDetectPresenter_Factory implements Factory<RegDetectPresenter> {
  private final Provider<RegDetectContract.Model> modelProvider;

  private final Provider<RegDetectContract.View> rootViewProvider;

  public RegDetectPresenter_Factory(
      Provider<RegDetectContract.Model> modelProvider,
      Provider<RegDetectContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RegDetectPresenter get() {
    // No instance is kept, so each get() call yields a separate presenter.
    return new RegDetectPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static RegDetectPresenter_Factory create(
      Provider<RegDetectContract.Model> modelProvider,
      Provider<RegDetectContract.View> rootViewProvider) {
    return new RegDetectPresenter_Factory(modelProvider, rootViewProvider);
  }
}
