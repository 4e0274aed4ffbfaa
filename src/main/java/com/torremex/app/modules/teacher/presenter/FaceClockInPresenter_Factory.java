/*
 * Creates FaceClockInPresenter for Dagger from two stored providers, one for the model and one for
 * the view. The constructor and create only keep them. get reads one value from each provider per
 * call and builds a new presenter every time.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.FaceClockInContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceClockInPresenter_Factory implements Factory<FaceClockInPresenter> {
  private final Provider<FaceClockInContract.Model> modelProvider;

  private final Provider<FaceClockInContract.View> rootViewProvider;

  public FaceClockInPresenter_Factory(Provider<FaceClockInContract.Model> modelProvider,
      Provider<FaceClockInContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FaceClockInPresenter get() {
    return new FaceClockInPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static FaceClockInPresenter_Factory create(
      Provider<FaceClockInContract.Model> modelProvider,
      Provider<FaceClockInContract.View> rootViewProvider) {
    return new FaceClockInPresenter_Factory(modelProvider, rootViewProvider);
  }
}
