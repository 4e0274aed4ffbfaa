/*
 * Creates StudioDetailsPresenter objects for dependency injection, taking the model and the view
 * each from its own provider. The instance holds both providers and calls them anew for every
 * presenter it builds.
 */
package com.torremex.app.modules.find.presenter;

import com.torremex.app.modules.find.contract.StudioDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudioDetailsPresenter_Factory implements Factory<StudioDetailsPresenter> {
  private final Provider<StudioDetailsContract.Model> modelProvider;

  private final Provider<StudioDetailsContract.View> rootViewProvider;

  public StudioDetailsPresenter_Factory(
      Provider<StudioDetailsContract.Model> modelProvider,
      Provider<StudioDetailsContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StudioDetailsPresenter get() {
    return new StudioDetailsPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static StudioDetailsPresenter_Factory create(
      Provider<StudioDetailsContract.Model> modelProvider,
      Provider<StudioDetailsContract.View> rootViewProvider) {
    return new StudioDetailsPresenter_Factory(modelProvider, rootViewProvider);
  }
}
