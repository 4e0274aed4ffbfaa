/*
 * A Dagger Factory that produces ClockInHistoryPresenter from a model provider and a view
 * provider. get asks each provider for a value and constructs a new presenter every time it is
 * called. The static create method wraps the two providers in a new factory.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.ClockInHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInHistoryPresenter_Factory implements Factory<ClockInHistoryPresenter> {
  /**
   * Supplies the model passed as the presenter's first constructor argument.
   */
  private final Provider<ClockInHistoryContract.Model> modelProvider;

  private final Provider<ClockInHistoryContract.View> rootViewProvider;

  public ClockInHistoryPresenter_Factory(
      Provider<ClockInHistoryContract.Model> modelProvider,
      Provider<ClockInHistoryContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ClockInHistoryPresenter get() {
    // Nothing is cached, so each call returns a separate presenter.
    return new ClockInHistoryPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ClockInHistoryPresenter_Factory create(
      Provider<ClockInHistoryContract.Model> modelProvider,
      Provider<ClockInHistoryContract.View> rootViewProvider) {
    return new ClockInHistoryPresenter_Factory(modelProvider, rootViewProvider);
  }
}
