/*
 * A Dagger Factory for AddStudentRecordsPresenter built from a model provider and a view provider.
 * Each get call pulls one value from both providers and constructs a new presenter. create is the
 * static way to build the factory from those two providers.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.AddStuduentRecordsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStudentRecordsPresenter_Factory implements Factory<AddStudentRecordsPresenter> {
  /**
   * Supplies the model given as the presenter's first constructor argument.
   */
  private final Provider<AddStuduentRecordsContract.Model> modelProvider;

  private final Provider<AddStuduentRecordsContract.View> rootViewProvider;

  public AddStudentRecordsPresenter_Factory(
      Provider<AddStuduentRecordsContract.Model> modelProvider,
      Provider<AddStuduentRecordsContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AddStudentRecordsPresenter get() {
    // No caching happens here, so each call yields a fresh presenter.
    return new AddStudentRecordsPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static AddStudentRecordsPresenter_Factory create(
      Provider<AddStuduentRecordsContract.Model> modelProvider,
      Provider<AddStuduentRecordsContract.View> rootViewProvider) {
    return new AddStudentRecordsPresenter_Factory(modelProvider, rootViewProvider);
  }
}
