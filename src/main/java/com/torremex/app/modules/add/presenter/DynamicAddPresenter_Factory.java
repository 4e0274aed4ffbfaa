/*
 * Dagger factory for DynamicAddPresenter that holds one provider for the model and one for the
 * view.
 */
package com.torremex.app.modules.add.presenter;

import com.torremex.app.modules.add.contract.DynamicAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicAddPresenter_Factory implements Factory<DynamicAddPresenter> {
  private final Provider<DynamicAddContract.Model> modelProvider;

  private final Provider<DynamicAddContract.View> rootViewProvider;

  public DynamicAddPresenter_Factory(
      Provider<DynamicAddContract.Model> modelProvider,
      Provider<DynamicAddContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DynamicAddPresenter get() {
    // Each get pulls a model and a view from their providers and builds a new presenter with them,
    // passing the model first and then the view, in the constructor's order.
    return new DynamicAddPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static DynamicAddPresenter_Factory create(
      Provider<DynamicAddContract.Model> modelProvider,
      Provider<DynamicAddContract.View> rootViewProvider) {
    return new DynamicAddPresenter_Factory(modelProvider, rootViewProvider);
  }
}
