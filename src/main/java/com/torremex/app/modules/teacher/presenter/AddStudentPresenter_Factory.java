/*
 * A Dagger Factory for AddStudentPresenter that holds a model provider and a view provider. get
 * reads one value from each provider and constructs a new presenter on every call. create builds
 * the factory from the two providers.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.AddStuduentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStudentPresenter_Factory implements Factory<AddStudentPresenter> {
  /**
   * Supplies the model passed as the presenter's first constructor argument.
   */
  private final Provider<AddStuduentContract.Model> modelProvider;

  /**
   * Supplies the view passed as the second constructor argument.
   */
  private final Provider<AddStuduentContract.View> rootViewProvider;

  public AddStudentPresenter_Factory(
      Provider<AddStuduentContract.Model> modelProvider,
      Provider<AddStuduentContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AddStudentPresenter get() {
    // No instance is cached, so repeated calls give separate presenters.
    return new AddStudentPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static AddStudentPresenter_Factory create(
      Provider<AddStuduentContract.Model> modelProvider,
      Provider<AddStuduentContract.View> rootViewProvider) {
    return new AddStudentPresenter_Factory(modelProvider, rootViewProvider);
  }
}
