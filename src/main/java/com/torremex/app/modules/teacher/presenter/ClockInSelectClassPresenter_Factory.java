/*
 * Supplies ClockInSelectClassPresenter to Dagger. Each get() takes a model and a view from the two
 * providers and calls the presenter's injected constructor, so every call returns a new presenter.
 * The static create method only wraps this constructor and holds no further logic.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.ClockInSelectClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInSelectClassPresenter_Factory implements Factory<ClockInSelectClassPresenter> {
  private final Provider<ClockInSelectClassContract.Model> modelProvider;

  private final Provider<ClockInSelectClassContract.View> rootViewProvider;

  public ClockInSelectClassPresenter_Factory(
      Provider<ClockInSelectClassContract.Model> modelProvider,
      Provider<ClockInSelectClassContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ClockInSelectClassPresenter get() {
    return new ClockInSelectClassPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ClockInSelectClassPresenter_Factory create(
      Provider<ClockInSelectClassContract.Model> modelProvider,
      Provider<ClockInSelectClassContract.View> rootViewProvider) {
    return new ClockInSelectClassPresenter_Factory(modelProvider, rootViewProvider);
  }
}
