/*
 * Builds HistoryPresenter from two providers, one for the model and one for the view. Each get
 * call reads both providers and constructs a new presenter, passing model then view as the
 * constructor takes them. create is a static shortcut for the constructor.
 */
package com.torremex.app.modules.home.presenter;

import com.torremex.app.modules.home.contract.HistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<HistoryContract.Model> modelProvider;

  private final Provider<HistoryContract.View> rootViewProvider;

  public HistoryPresenter_Factory(
      Provider<HistoryContract.Model> modelProvider,
      Provider<HistoryContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HistoryPresenter get() {
    return new HistoryPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static HistoryPresenter_Factory create(
      Provider<HistoryContract.Model> modelProvider,
      Provider<HistoryContract.View> rootViewProvider) {
    return new HistoryPresenter_Factory(modelProvider, rootViewProvider);
  }
}
