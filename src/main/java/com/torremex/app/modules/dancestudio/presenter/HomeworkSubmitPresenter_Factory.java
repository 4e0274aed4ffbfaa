/*
 * Supplies HomeworkSubmitPresenter instances for dependency injection by taking a model from one
 * provider and a view from another.
 */
package com.torremex.app.modules.dancestudio.presenter;

import com.torremex.app.modules.dancestudio.contract.HomeworkSubmitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkSubmitPresenter_Factory implements Factory<HomeworkSubmitPresenter> {
  private final Provider<HomeworkSubmitContract.Model> modelProvider;

  private final Provider<HomeworkSubmitContract.View> rootViewProvider;

  /**
   * Stores the two providers unchanged; nothing is requested from them until get() is called.
   */
  public HomeworkSubmitPresenter_Factory(
      Provider<HomeworkSubmitContract.Model> modelProvider,
      Provider<HomeworkSubmitContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomeworkSubmitPresenter get() {
    // Each get() fetches a fresh model and view from the providers and wraps them in a new
    // presenter, so nothing is cached here.
    return new HomeworkSubmitPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static shorthand for the constructor with the same two providers.
   */
  public static HomeworkSubmitPresenter_Factory create(
      Provider<HomeworkSubmitContract.Model> modelProvider,
      Provider<HomeworkSubmitContract.View> rootViewProvider) {
    return new HomeworkSubmitPresenter_Factory(modelProvider, rootViewProvider);
  }
}
