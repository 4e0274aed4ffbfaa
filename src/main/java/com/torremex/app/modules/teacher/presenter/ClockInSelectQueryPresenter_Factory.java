/*
 * Supplies ClockInSelectQueryPresenter to Dagger. Each get() takes a model and a view from the two
 * providers and calls the presenter's injected constructor, so every call returns a new presenter.
 * The static create method only wraps this constructor and holds no further logic.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.ClockInSelectQueryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInSelectQueryPresenter_Factory implements Factory<ClockInSelectQueryPresenter> {
  private final Provider<ClockInSelectQueryContract.Model> modelProvider;

  private final Provider<ClockInSelectQueryContract.View> rootViewProvider;

  public ClockInSelectQueryPresenter_Factory(
      Provider<ClockInSelectQueryContract.Model> modelProvider,
      Provider<ClockInSelectQueryContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ClockInSelectQueryPresenter get() {
    return new ClockInSelectQueryPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ClockInSelectQueryPresenter_Factory create(
      Provider<ClockInSelectQueryContract.Model> modelProvider,
      Provider<ClockInSelectQueryContract.View> rootViewProvider) {
    return new ClockInSelectQueryPresenter_Factory(modelProvider, rootViewProvider);
  }
}
