/*
 * Dagger factory that builds HomeworkSubmitPresenter from providers of its model and view.
 */
package com.torremex.app.modules.add.presenter;

import com.torremex.app.modules.add.contract.HomeworkSubmitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkSubmitPresenter_Factory implements Factory<HomeworkSubmitPresenter> {
  private final Provider<HomeworkSubmitContract.Model> modelProvider;

  private final Provider<HomeworkSubmitContract.View> rootViewProvider;

  public HomeworkSubmitPresenter_Factory(
      Provider<HomeworkSubmitContract.Model> modelProvider,
      Provider<HomeworkSubmitContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomeworkSubmitPresenter get() {
    // A new presenter is made on every call, with the model and view fetched from their providers
    // at that time; nothing is kept between calls.
    return new HomeworkSubmitPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Only stores the two providers in a new factory; no presenter is built here.
   */
  public static HomeworkSubmitPresenter_Factory create(
      Provider<HomeworkSubmitContract.Model> modelProvider,
      Provider<HomeworkSubmitContract.View> rootViewProvider) {
    return new HomeworkSubmitPresenter_Factory(modelProvider, rootViewProvider);
  }
}
