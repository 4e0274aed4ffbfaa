/*
 * Supplies HomeworkPresenter instances for dependency injection, combining a homework model
 * provider with a homework view provider.
 */
package com.torremex.app.modules.dancestudio.presenter;

import com.torremex.app.modules.dancestudio.contract.HomeworkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkPresenter_Factory implements Factory<HomeworkPresenter> {
  private final Provider<HomeworkContract.Model> modelProvider;

  private final Provider<HomeworkContract.View> rootViewProvider;

  public HomeworkPresenter_Factory(
      Provider<HomeworkContract.Model> modelProvider,
      Provider<HomeworkContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomeworkPresenter get() {
    // Both providers are asked on each get(), and a new presenter is constructed every time, so
    // this factory holds no instance of its own.
    return new HomeworkPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static shorthand that passes both providers straight to the constructor.
   */
  public static HomeworkPresenter_Factory create(
      Provider<HomeworkContract.Model> modelProvider,
      Provider<HomeworkContract.View> rootViewProvider) {
    return new HomeworkPresenter_Factory(modelProvider, rootViewProvider);
  }
}
