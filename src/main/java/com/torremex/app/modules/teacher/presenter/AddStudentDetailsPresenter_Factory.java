/*
 * A Dagger Factory that builds AddStudentDetailsPresenter from a model provider and a view
 * provider. Each get call reads one value from each provider and constructs a presenter from them.
 * The static create method builds the factory itself from the same two providers.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.AddStuduentDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStudentDetailsPresenter_Factory implements Factory<AddStudentDetailsPresenter> {
  /**
   * Supplies the model passed as the presenter's first constructor argument.
   */
  private final Provider<AddStuduentDetailsContract.Model> modelProvider;

  private final Provider<AddStuduentDetailsContract.View> rootViewProvider;

  public AddStudentDetailsPresenter_Factory(
      Provider<AddStuduentDetailsContract.Model> modelProvider,
      Provider<AddStuduentDetailsContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AddStudentDetailsPresenter get() {
    // Nothing is cached here, so each call returns a new presenter instance.
    return new AddStudentDetailsPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static AddStudentDetailsPresenter_Factory create(
      Provider<AddStuduentDetailsContract.Model> modelProvider,
      Provider<AddStuduentDetailsContract.View> rootViewProvider) {
    return new AddStudentDetailsPresenter_Factory(modelProvider, rootViewProvider);
  }
}
