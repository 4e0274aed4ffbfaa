/*
 * Builds StudentPresenter instances for Dagger. The factory keeps one provider for the model and
 * one for the view. Each get() call asks both providers for a value and passes them to the
 * presenter constructor.
 */
package com.torremex.app.modules.dancestudio.presenter;

import com.torremex.app.modules.dancestudio.contract.StudentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentPresenter_Factory implements Factory<StudentPresenter> {
  private final Provider<StudentContract.Model> modelProvider;

  private final Provider<StudentContract.View> rootViewProvider;

  public StudentPresenter_Factory(
      Provider<StudentContract.Model> modelProvider,
      Provider<StudentContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StudentPresenter get() {
    // The model is fetched before the view. This factory keeps nothing between calls, so each call
    // constructs a new presenter.
    return new StudentPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static StudentPresenter_Factory create(
      Provider<StudentContract.Model> modelProvider,
      Provider<StudentContract.View> rootViewProvider) {
    return new StudentPresenter_Factory(modelProvider, rootViewProvider);
  }
}
