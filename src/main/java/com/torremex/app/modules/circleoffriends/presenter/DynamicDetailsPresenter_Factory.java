/*
 * Builds DynamicDetailsPresenter instances for Dagger. create stores a model provider and a view
 * provider, and each get call pulls a model and a view from them and constructs a new presenter.
 */
package com.torremex.app.modules.circleoffriends.presenter;

import com.torremex.app.modules.circleoffriends.contract.DynamicDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailsPresenter_Factory implements Factory<DynamicDetailsPresenter> {
  private final Provider<DynamicDetailsContract.Model> modelProvider;

  private final Provider<DynamicDetailsContract.View> rootViewProvider;

  public DynamicDetailsPresenter_Factory(
      Provider<DynamicDetailsContract.Model> modelProvider,
      Provider<DynamicDetailsContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DynamicDetailsPresenter get() {
    // A new presenter is built on every call, and this factory keeps no instance of its own.
    return new DynamicDetailsPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static DynamicDetailsPresenter_Factory create(
      Provider<DynamicDetailsContract.Model> modelProvider,
      Provider<DynamicDetailsContract.View> rootViewProvider) {
    return new DynamicDetailsPresenter_Factory(modelProvider, rootViewProvider);
  }
}
