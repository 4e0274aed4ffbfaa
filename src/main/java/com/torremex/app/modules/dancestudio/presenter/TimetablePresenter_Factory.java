/*
 * Builds TimetablePresenter instances for Dagger. It stores one model provider and one view
 * provider. Each get() call draws a value from both and hands them to the presenter constructor.
 */
package com.torremex.app.modules.dancestudio.presenter;

import com.torremex.app.modules.dancestudio.contract.TimetableContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetablePresenter_Factory implements Factory<TimetablePresenter> {
  private final Provider<TimetableContract.Model> modelProvider;

  private final Provider<TimetableContract.View> rootViewProvider;

  public TimetablePresenter_Factory(
      Provider<TimetableContract.Model> modelProvider,
      Provider<TimetableContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TimetablePresenter get() {
    // The model is fetched before the view. This factory does no caching, so each call constructs
    // a new presenter.
    return new TimetablePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static TimetablePresenter_Factory create(
      Provider<TimetableContract.Model> modelProvider,
      Provider<TimetableContract.View> rootViewProvider) {
    return new TimetablePresenter_Factory(modelProvider, rootViewProvider);
  }
}
