/*
 * Supplies ClockInTodayPresenter to Dagger. Each get() takes a model and a view from the providers
 * and calls the injected constructor, so every call returns a new presenter. The static create
 * method only wraps the constructor.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.ClockInTodayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInTodayPresenter_Factory implements Factory<ClockInTodayPresenter> {
  private final Provider<ClockInTodayContract.Model> modelProvider;

  private final Provider<ClockInTodayContract.View> rootViewProvider;

  public ClockInTodayPresenter_Factory(
      Provider<ClockInTodayContract.Model> modelProvider,
      Provider<ClockInTodayContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ClockInTodayPresenter get() {
    return new ClockInTodayPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ClockInTodayPresenter_Factory create(
      Provider<ClockInTodayContract.Model> modelProvider,
      Provider<ClockInTodayContract.View> rootViewProvider) {
    return new ClockInTodayPresenter_Factory(modelProvider, rootViewProvider);
  }
}
